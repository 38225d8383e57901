/*
 * Wraps the JSON "result" flag as a non-null Boolean, which reads as false when the key is absent.
 */
package ir.bratera.app.purchase.order.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SetCancelRequestResponse(
    @SerializedName("result")
    val result: Boolean
) : Parcelable
