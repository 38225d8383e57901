/*
 * Pairs a product card action with its product and three nullable strings; only eventName may be
 * omitted, defaulting to null.
 */
package ir.bratera.app.productcard

import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.product.utils.ProductCardAction

data class CardVariationModel(
    val productCardAction: ProductCardAction,
    val product: Product,
    val creationTagAddToCart: String?,
    val comesFrom: String?,
    val eventName: String? = null
)
