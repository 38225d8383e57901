/*
 * Holds a dated status record, mapped from JSON keys by Gson and made Parcelable by @Parcelize so
 * it can be passed in an Intent or Bundle.
 */
package ir.bratera.app.purchase.order.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Only description and descriptionForApp are nullable.
 */
@Parcelize
data class Data (
    @SerializedName("date")
    val date: String,
    @SerializedName("tracking_is_valid")
    val trackingIsValid:Boolean,
    @SerializedName("is_delivered")
    val isDelivered: Boolean,
    @SerializedName("description")
    val description: String?,
    @SerializedName("desc_in_app")
    val descriptionForApp: String?,
    @SerializedName("state")
    val state: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("status")
    val status: String
):Parcelable
