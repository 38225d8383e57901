/*
 * Pairs a title with an optional value; VariationNode uses the title as its child key.
 */
package com.bratera.app.feature.review.variation.domain.model

data class VariationPropertyValue(
    var title: String? = null,
    var value: String? = null
)
