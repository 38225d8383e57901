/*
 * Groups the promotion's media list with version, date strings, skip time and optional campaign
 * name.
 */
package ir.bratera.app.promotion.domain.model

data class PromotionModel(
    val mediaList: List<PromotionMedia>,
    val version: Int,
    val startDate: String,
    val expireDate: String,
    val skipTime: Int,
    val campaignName: String?
)
