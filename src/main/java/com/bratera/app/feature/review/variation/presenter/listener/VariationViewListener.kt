/*
 * Callbacks for choosing a variation or clicking one. Nodes may be null, and hintIsShowedInPdp
 * defaults to false.
 */
package com.bratera.app.feature.review.variation.presenter.listener

import ir.bratera.app.variation.domain.model.VariationNode

interface VariationViewListener {
    fun onSelectVariation(
        variationNode: VariationNode?,
        variationNodeParent: VariationNode?,
        variationTitle: String,
        hintIsShowedInPdp: Boolean = false
    )

    fun onClickVariationItem(variationNode: VariationNode?)
}
