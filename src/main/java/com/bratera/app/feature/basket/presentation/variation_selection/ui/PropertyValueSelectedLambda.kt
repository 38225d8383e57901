/*
 * Binds one property to a two-argument value-selected callback, which gives a one-argument
 * handler. Each call forwards the fixed property, together with the chosen value, to
 * onValueSelected.
 */
package com.bratera.app.feature.basket.presentation.variation_selection.ui

import com.bratera.app.feature.basket.presentation.variation_selection.model.VariationUIModel

internal class PropertyValueSelectedLambda(
    private val onValueSelected: (
        property: VariationUIModel.PropertyValue.Property,
        newValue: VariationUIModel.PropertyValue.Value
    ) -> Unit,
    val property: VariationUIModel.PropertyValue.Property
) : (VariationUIModel.PropertyValue.Value) -> Unit {
    override fun invoke(newValue: VariationUIModel.PropertyValue.Value) {
        onValueSelected.invoke(property, newValue)
    }
}
