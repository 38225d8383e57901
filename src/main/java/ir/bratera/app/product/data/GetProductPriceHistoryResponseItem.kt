/*
 * Gson maps one price-history entry from snake_case JSON; price is nullable, so an entry may lack
 * a price.
 */
package ir.bratera.app.product.data

import com.google.gson.annotations.SerializedName

data class GetProductPriceHistoryResponseItem(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("price")
    val price: Int?,
    @SerializedName("product_id")
    val productId: Int
)
