/*
 * Gson maps the JSON fields address, invoice_id and product onto this read-only payment record.
 */
package ir.bratera.app.groupbuy.payment.model

import com.google.gson.annotations.SerializedName

data class TpPaymentModel(
    @SerializedName("address")
    val address: AddressPayment,
    @SerializedName("invoice_id")
    val invoiceId: Int,
    @SerializedName("product")
    val product: Product
)
