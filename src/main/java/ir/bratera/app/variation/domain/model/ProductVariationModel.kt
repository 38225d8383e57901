/*
 * Holds the variant list that mapToTree requires to be non-null.
 */
package ir.bratera.app.variation.domain.model

import com.bratera.app.feature.review.variation.data.model.Variant

data class ProductVariationModel(
    var variants: List<Variant>? = null
)
