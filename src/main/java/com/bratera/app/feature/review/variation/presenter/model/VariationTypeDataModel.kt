/*
 * Row model for a variation type, with a title, a view type and a listener.
 */
package com.bratera.app.feature.review.variation.presenter.model

import com.bratera.app.feature.review.variation.presenter.listener.VariationTypeViewHolderListener

data class VariationTypeDataModel(
    var data: Any,
    var listener: VariationTypeViewHolderListener,
    var title: String,
    var type: VariationViewType
)
