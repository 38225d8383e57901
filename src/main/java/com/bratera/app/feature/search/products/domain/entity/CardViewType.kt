/*
 * Card layouts for search results, each paired with a short title string.
 */
package com.bratera.app.feature.search.products.domain.entity

enum class CardViewType(val title: String) {
    HORIZONTAL_PRODUCT_CARD("list"),
    VERTICAL_PRODUCT_CARD("grid"),
    METRO_PRODUCT_CARD("metro")
}
