package ir.bratera.app.variation.domain.model

import ir.bratera.app.variation.data.model.Variant

/**
 * Variants may be null here, but mapToTree requires them to be non-null.
 */
data class ProductVariationModel(
    var variants: List<Variant>? = null
)
