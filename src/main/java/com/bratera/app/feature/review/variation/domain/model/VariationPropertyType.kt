/*
 * Describes a variation kind by an optional title and the view type used to show it.
 */
package com.bratera.app.feature.review.variation.domain.model

import com.bratera.app.feature.review.variation.presenter.model.VariationViewType

data class VariationPropertyType(
    var title: String? = null,
    var viewType: VariationViewType? = null
)
