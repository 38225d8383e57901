/*
 * Holds one image-search result. Every field defaults to zero, empty or false, so it can be built
 * with no arguments.
 */
package com.bratera.app.feature.search.image.search.domain.entity

data class SearchImageUiModel(
    val productId: Long = 0,
    val imageUrl: String = "",
    val price: Long = 0,
    val title: String = "",
    val vendorId: Long = 0,
    val vendorIdentifier: String = "",
    val isFreeShipping: Boolean = false,
)
