/*
 * Gson fills this badge record from JSON, matching each property by its @SerializedName key rather
 * than its Kotlin name. Every property is nullable and defaults to null, so a key absent from the
 * payload leaves that property null. The icons key holds the nested Icons object.
 */
package com.bratera.app.api.badge.v1.model.response

import com.google.gson.annotations.SerializedName

data class GetVendorBadgesResponseModel(
    @SerializedName("assign_description")
    val assignDescription: String? = null,
    @SerializedName("assigned_at")
    val assignedAt: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("entities_count")
    val entitiesCount: Int? = null,
    @SerializedName("group_id")
    val groupId: Long? = null,
    @SerializedName("icons")
    val icons: Icons? = null,
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("summery")
    val summery: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("vendor_id")
    val vendorId: Long? = null
) {
    /**
     * Built from the object under the icons key: a background color plus four icon sizes, all kept
     * as plain strings.
     */
    data class Icons(
        @SerializedName("background_color")
        val backgroundColor: String? = null,
        @SerializedName("extra_small")
        val extraSmall: String? = null,
        @SerializedName("large")
        val large: String? = null,
        @SerializedName("medium")
        val medium: String? = null,
        @SerializedName("small")
        val small: String? = null
    )
}
