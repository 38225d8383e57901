/*
 * Supplies a key function that returns each property value's id, so values with equal ids share a
 * key.
 */
package com.bratera.app.feature.basket.presentation.variation_selection.ui

import com.bratera.app.feature.basket.presentation.variation_selection.model.VariationUIModel

private object PropertyValueIdKey : (VariationUIModel.PropertyValue.Value) -> Any {
    override fun invoke(value: VariationUIModel.PropertyValue.Value): Any = value.id
}
