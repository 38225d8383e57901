package com.bratera.app.feature.review.variation.presenter.listener

import com.bratera.app.feature.review.variation.domain.model.VariationNode

/**
 * Reports the clicked variation node together with its position.
 */
interface VariationItemViewHolderListener {
    fun onVariationClick(
        selectedVariationItem: VariationNode,
        position: Int
    )
}
