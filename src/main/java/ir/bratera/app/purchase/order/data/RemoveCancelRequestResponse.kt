/*
 * Holds the JSON "result" flag as a nullable Boolean, so a missing or null value stays null.
 */
package ir.bratera.app.purchase.order.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RemoveCancelRequestResponse(
    @SerializedName("result")
    val result: Boolean?
) : Parcelable
