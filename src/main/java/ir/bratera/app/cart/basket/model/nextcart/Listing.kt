/*
 * Gson fills a listing's id, item count and NextCartProduct entries from the matching JSON keys.
 */
package ir.bratera.app.cart.basket.model.nextcart

import com.google.gson.annotations.SerializedName

data class Listing(
    @SerializedName("id")
    val id: Int,
    @SerializedName("itemsCount")
    val itemsCount: Int,
    @SerializedName("products")
    val products: List<NextCartProduct>
)
