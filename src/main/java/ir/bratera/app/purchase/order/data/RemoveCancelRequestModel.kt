/*
 * Carries the item id and reason id that Gson writes under the "item_id" and "reason_id" keys;
 * both are required.
 */
package ir.bratera.app.purchase.order.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RemoveCancelRequestModel(
    @SerializedName("item_id")
    val itemId: Int,
    @SerializedName("reason_id")
    val reasonId: Int
) : Parcelable
