/*
 * Gson request body that adds several products in one call. Ids here are Int, and variation_id may
 * be null.
 */
package ir.bratera.app.cart.basket.model

import com.google.gson.annotations.SerializedName

data class AddItemsToBasketBody(

    @SerializedName("items") val items: List<Item>
) {
    data class Item(

        @SerializedName("product_id") val productId: Int,

        @SerializedName("quantity") val quantity: Int,

        @SerializedName("variation_id") val variationId: Int?
    )

}
