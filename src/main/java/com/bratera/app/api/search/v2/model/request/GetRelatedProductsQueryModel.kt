/*
 * Holds related-product query values; only productId is required and every other field may be
 * null.
 */
package com.bratera.app.api.search.v2.model.request

data class GetRelatedProductsQueryModel(
    val productId: Long,
    val from: Int?,
    val size: Int?,
    val isAds: Boolean?,
    val title: String?,
    val status: Long?,
    val provinceId: Long?,
    val categoryId: Long?,
    val comesFrom: String?,
)
