package com.bratera.app.feature.basket.presentation.variation_selection.ui

import com.bratera.app.feature.basket.presentation.variation_selection.model.VariationUIModel

/**
 * Accepts a VariationUIModel and ignores it; invoking it has no effect.
 */
private object SectionNoOpItem4 : (VariationUIModel) -> Unit {
    override fun invoke(variationUIModel: VariationUIModel) = Unit
}
