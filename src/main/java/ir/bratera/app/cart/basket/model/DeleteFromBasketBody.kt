/*
 * Serializes to a JSON object with one product_id integer field.
 */
package ir.bratera.app.cart.basket.model

import com.google.gson.annotations.SerializedName

data class DeleteFromBasketBody(
    @SerializedName("product_id")
    val productId: Int
)
