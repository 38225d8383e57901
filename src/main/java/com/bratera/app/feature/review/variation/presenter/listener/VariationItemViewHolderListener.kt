/*
 * Callback for a click on a variation item, with its node and list position.
 */
package com.bratera.app.feature.review.variation.presenter.listener

import ir.bratera.app.variation.domain.model.VariationNode

interface VariationItemViewHolderListener {
    fun onVariationClick(
        selectedVariationItem: VariationNode,
        position: Int
    )
}
