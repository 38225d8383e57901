/*
 * Holds a promotion's media list and settings; unlike its media items, it is not Parcelable.
 */
package com.bratera.app.feature.promotion.domain.model

data class PromotionModel(
    val mediaList: List<PromotionMedia>,
    val version: Int,
    val startDate: String,
    val expireDate: String,
    val skipTime: Int,
    val campaignName: String?,
)
