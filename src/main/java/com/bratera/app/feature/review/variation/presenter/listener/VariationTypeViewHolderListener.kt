/*
 * Callback for a click on a variation node, together with the SelectedVariationState the view
 * holder supplies with it.
 */
package com.bratera.app.feature.review.variation.presenter.listener

import ir.bratera.app.variation.domain.model.VariationNode
import com.bratera.app.feature.review.variation.presenter.model.SelectedVariationState

interface VariationTypeViewHolderListener {
    fun onVariationClick(
        selectedVariationNode: VariationNode,
        selectedVariationState: SelectedVariationState
    )
}
