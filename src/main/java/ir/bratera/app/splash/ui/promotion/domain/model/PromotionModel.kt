/*
 * Immutable promotion data, except the image list, which can be reassigned.
 */
package ir.bratera.app.splash.ui.promotion.domain.model

data class PromotionModel(
    var imagesList: List<PromotionImage>?,
    val promotionVersion: Int,
    val promotionEndDate: String,
    val promotionSkipTime: Int,
    val campaign: String?,
)
