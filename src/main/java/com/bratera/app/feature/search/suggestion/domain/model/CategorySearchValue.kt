/*
 * Holds a nullable category name and id, defaulting to empty and zero.
 */
package com.bratera.app.feature.search.suggestion.domain.model

data class CategorySearchValue(
    val category: String? = "",
    val categoryId: Long? = 0
)
