/*
 * Wraps a mutable, nullable list of product variants, which defaults to null.
 */
package com.bratera.app.feature.review.variation.domain.model

import com.bratera.app.feature.review.variation.data.model.Variant

data class ProductVariationModel(
    var variants: List<Variant>? = null,
)
