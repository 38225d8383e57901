/*
 * Holds social-proof badge timing, with delay defaulting to 5000 and repeatCount to 2.
 */
package ir.bratera.app.product.data

data class ProductSocialProofBadgeModel(
    val delay: Int = 5000,
    val repeatCount: Int = 2,
)
