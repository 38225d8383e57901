/*
 * Carries the single query string for a spell-correction UI model.
 */
package com.bratera.app.feature.search.products.domain.entity

data class SpellCorrectUiModel(
    val query: String,
)
