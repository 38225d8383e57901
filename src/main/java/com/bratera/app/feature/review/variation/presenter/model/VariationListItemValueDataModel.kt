/*
 * One value entry: its view type, a title and a string value.
 */
package com.bratera.app.feature.review.variation.presenter.model

data class VariationListItemValueDataModel(
    val type: VariationViewType,
    val title: String,
    val value: String
)
