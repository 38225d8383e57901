/*
 * Pairs a VariationNode with the listener that handles clicks on it.
 */
package com.bratera.app.feature.review.variation.presenter.model

import ir.bratera.app.variation.domain.model.VariationNode
import com.bratera.app.feature.review.variation.presenter.listener.VariationItemViewHolderListener

data class VariationItemDataModel(
    var data: VariationNode,
    var listener: VariationItemViewHolderListener,
) {

    /**
     * Only forwards the node and the given position to the listener. The model itself holds no
     * selection state.
     */
    fun onChangeVariation(position: Int) {
        listener.onVariationClick(data, position)
    }
}
