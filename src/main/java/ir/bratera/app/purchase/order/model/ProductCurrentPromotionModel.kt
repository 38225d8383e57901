/*
 * Wraps the current_promotion JSON object; it stays null when that key is absent.
 */
package ir.bratera.app.purchase.order.model

import com.google.gson.annotations.SerializedName

data class ProductCurrentPromotionModel(
    @SerializedName("current_promotion")
    var currentPromotion: ProductCurrentPromotion? = null
)
