/*
 * Request body that sets a product's basket quantity by product_id. Both fields are var, so one
 * body can be changed and sent again.
 */
package ir.bratera.app.groupbuy.payment.model

import com.google.gson.annotations.SerializedName

data class ChangeProductInBasketQuantityBody(
    @SerializedName("product_id")
    var product_id: Int,
    @SerializedName("quantity")
    var quantity: Int
)
