/*
 * Gson maps these two fields to the JSON keys invoice_id and callback.
 */
package ir.bratera.app.groupbuy.payment.model

import com.google.gson.annotations.SerializedName

data class DoGroupBuyPaymentBody(
    @SerializedName("invoice_id")
    val invoice_id : Int,
    @SerializedName("callback")
    val callback : String
)
