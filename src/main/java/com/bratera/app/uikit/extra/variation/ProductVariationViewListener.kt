package com.bratera.app.uikit.extra.variation

import com.bratera.app.feature.basket.presentation.variation_selection.model.VariationUIModel

/**
 * Told by ProductVariationView whether the picked values make up one of the product's variants.
 */
interface ProductVariationViewListener {
    fun onVariantSelected(selectedVariant: VariationUIModel)

    /** Some property has no value yet, or no variant has the picked values. */
    fun noVariantSelected()
}
