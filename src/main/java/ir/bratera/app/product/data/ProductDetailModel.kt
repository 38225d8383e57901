/*
 * Mutable holder for a product's display fields, all strings except the review flag; only name and
 * hasReview have no defaults.
 */
package ir.bratera.app.product.data

data class ProductDetailModel(
    var name: String,
    var hasReview: Boolean,
    var discountPercent: String = "",
    var rateNumber: String = "",
    var reviewCount: String = "",
    var previousPrice: String? = "",
    var currentPrice: String = "",
    var statusTitle: String = "ناموجود"
)
