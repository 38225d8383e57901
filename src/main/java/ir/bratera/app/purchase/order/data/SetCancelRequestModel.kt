/*
 * Bundles an item id, a free-text description and a reason id for Gson to serialize as snake_case
 * JSON keys, and makes them Parcelable through Parcelize.
 */
package ir.bratera.app.purchase.order.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SetCancelRequestModel(
    @SerializedName("item_id")
    val itemId: Int,
    @SerializedName("description")
    val description: String,
    @SerializedName("reason_id")
    val reasonId: Int,
) : Parcelable
