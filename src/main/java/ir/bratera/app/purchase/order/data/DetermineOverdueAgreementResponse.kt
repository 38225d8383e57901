/*
 * Wraps the boolean read from the JSON "result" key; if the key is absent, it stays false rather
 * than null.
 */
package ir.bratera.app.purchase.order.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DetermineOverdueAgreementResponse(
    @SerializedName("result")
    val result: Boolean
) : Parcelable
