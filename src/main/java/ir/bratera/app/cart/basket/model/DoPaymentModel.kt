/*
 * Gson fills the payment reply's status and url from the matching JSON keys.
 */
package ir.bratera.app.cart.basket.model

import com.google.gson.annotations.SerializedName

class DoPaymentModel(
    @SerializedName("status")
    val status: String,
    @SerializedName("url")
    val url: String
)
