/*
 * Holds one similar product's display fields, each defaulting to zero or empty text.
 */
package com.bratera.app.feature.search.mlt.domain.entity

data class MltSearchUiModel(
    val productId: Long = 0,
    val imageUrl: String = "",
    val price: Long = 0,
    val title: String = "",
    val vendorId: Long = 0,
    val categoryName: String = "",
    val categoryId: Long = 0
) {
}
