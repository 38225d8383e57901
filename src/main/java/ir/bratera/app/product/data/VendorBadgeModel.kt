/*
 * Gson-mapped vendor badge record holding text fields, group and vendor ids, an assignment time
 * kept as a raw string, and its icons.
 */
package ir.bratera.app.product.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Java serialization of this class also serializes icons, so BadgeIconModel must be Serializable;
 * icons is the only reassignable property.
 */
data class VendorBadgeModel(
    @SerializedName("id")
    val id: Long,

    @SerializedName("title")
    val title: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("group_id")
    val groupId: Long,

    @SerializedName("vendor_id")
    val vendorId: Long,

    @SerializedName("assigned_at")
    val assignedAt: String,

    @SerializedName("summery")
    val summery: String,

    @SerializedName("entities_count")
    val entitiesCount: Int,

    @SerializedName("assign_description")
    val assignDescription: String,


    @SerializedName("icons")
    var icons: BadgeIconModel
) : Serializable
