/*
 * Gson-mapped, Parcelable paging body whose offset and limit serialize under the same JSON keys.
 */
package ir.bratera.app.purchase.invoice.model

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
data class GetInvoiceItemsBody(
    @SerializedName("offset")
    val offset: Int,
    @SerializedName("limit")
    val limit: Int,
) : Parcelable
