/*
 * A list row: a title paired with one value entry.
 */
package com.bratera.app.feature.review.variation.presenter.model

data class VariationListItemDataModel(
    val title: String,
    val value: VariationListItemValueDataModel
)
