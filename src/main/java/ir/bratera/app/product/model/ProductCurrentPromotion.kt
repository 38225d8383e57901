/*
 * Nullable promotion fields; title and type can be reassigned, the rest cannot.
 */
package ir.bratera.app.product.model

data class ProductCurrentPromotion(
    var title: String?,
    val endTime: String?,
    val link: String?,
    val cardBadgeTitle : String?,
    var type: String?,
)
