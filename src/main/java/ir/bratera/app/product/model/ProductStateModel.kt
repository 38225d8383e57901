/*
 * Mutable product state holding price, sale, visibility, availability and cart flags, and
 * variants; each field defaults to null.
 */
package ir.bratera.app.product.model

import com.bratera.app.feature.review.variation.data.model.Variant

data class ProductStateModel(
    var price: Long? = null,
    var primaryPrice: String? = null,
    var isSaleable: Boolean? = null,
    var isShowable: Boolean? = null,
    var isAvailable: Boolean? = null,
    var canAddToCart: Boolean? = null,
    var variants: List<Variant>? = null
)
