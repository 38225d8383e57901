/*
 * Gson request body that adds one product. variationId is null unless the caller passes it.
 */
package ir.bratera.app.cart.basket.model

import com.google.gson.annotations.SerializedName

data class AddToBasketBody(
    @SerializedName("product_id")
    val productId : Long,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("variation_id")
    val variationId: Long? = null

)
