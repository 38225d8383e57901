/*
 * Gson model holding a product id and quantity under product_id and quantity keys.
 */
package ir.bratera.app.groupbuy.payment.model

import com.google.gson.annotations.SerializedName

data class TpPaymentBody(
    @SerializedName("product_id")
    val product_id: Int,
    @SerializedName("quantity")
    val quantity: Int,
)
