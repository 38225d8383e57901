/*
 * Serializes to JSON with invoice_id and callback; both are required and non-null.
 */
package ir.bratera.app.cart.basket.model

import com.google.gson.annotations.SerializedName

data class DoPaymentBody(
    @SerializedName("invoice_id")
    val invoiceId: Int,
    @SerializedName("callback")
    val callback: String
)
