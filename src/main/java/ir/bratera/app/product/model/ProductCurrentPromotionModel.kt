/*
 * Wraps an optional ProductCurrentPromotion, which stays null unless one is passed in.
 */
package ir.bratera.app.product.model

data class ProductCurrentPromotionModel(
    var currentPromotion: ProductCurrentPromotion? = null
)
