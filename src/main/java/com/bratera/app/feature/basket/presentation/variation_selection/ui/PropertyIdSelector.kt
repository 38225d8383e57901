/*
 * Extracts the property id from a property-to-values pair and ignores the value list, so pairs
 * with the same property always yield the same id.
 */
package com.bratera.app.feature.basket.presentation.variation_selection.ui

import com.bratera.app.feature.basket.presentation.variation_selection.model.VariationUIModel

internal object PropertyIdSelector : (Pair<VariationUIModel.PropertyValue.Property, List<VariationUIModel.PropertyValue.Value>>) -> Any {
    override fun invoke(it: Pair<VariationUIModel.PropertyValue.Property, List<VariationUIModel.PropertyValue.Value>>) =
        it.first.id
}
