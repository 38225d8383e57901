/*
 * Gson-read reply holding a status string and a url string, both declared non-null.
 */
package ir.bratera.app.groupbuy.payment.model

import com.google.gson.annotations.SerializedName

data class DoGroupBuyPaymentModel(
    @SerializedName("status")
    val status : String,

    @SerializedName("url")
    val url : String
)
