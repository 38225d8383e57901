/*
 * Holds a product's current promotion; every field is nullable, and title and type are mutable.
 */
package ir.bratera.app.feature.submitreview.data.model

data class ProductCurrentPromotion(
    var title : String?,
    val endTime : String?,
    val link : String?,
    val cardBadgeTitle: String?,
    var type: String?,
)
