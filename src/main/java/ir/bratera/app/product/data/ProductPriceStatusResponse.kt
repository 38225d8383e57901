/*
 * Gson maps the product's best-price flag and badge title from their snake_case JSON keys.
 */
package ir.bratera.app.product.data

import com.google.gson.annotations.SerializedName

data class ProductPriceStatusResponse(
    @SerializedName("has_best_price")
    val hasBestPrice: Boolean,
    @SerializedName("badge_title")
    val badgeTitle: String
)
