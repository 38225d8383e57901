/*
 * Sealed result of a variation click. Each of its three data cases passes its VariationViewType up
 * to the base type property.
 */
package com.bratera.app.feature.review.variation.presenter.model

/**
 * Sealed, so a when over these cases can be exhaustive without an else branch.
 */
sealed class SelectedVariationState(open val type: VariationViewType) {

    data class NotStockVariationClick(override val type: VariationViewType) : SelectedVariationState(type)
    data class UnSelectedPairVariationClick(override val type: VariationViewType) : SelectedVariationState(type)
    data class VariationClicked(override val type: VariationViewType) : SelectedVariationState(type)

}
