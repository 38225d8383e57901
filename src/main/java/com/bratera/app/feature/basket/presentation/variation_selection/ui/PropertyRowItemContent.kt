/*
 * Renders one chip in a lazy row of property values and marks it selected when the current
 * selections hold a matching property and value pair. The click handler is read from a State while
 * composing, so the latest callback is used.
 */
package com.bratera.app.feature.basket.presentation.variation_selection.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.bratera.app.feature.basket.presentation.variation_selection.model.VariationUIModel

private class PropertyRowItemContent(
    private val items: List<Any?>,
    private val selectedPropertyValueList: List<VariationUIModel.PropertyValue>,
    private val property: VariationUIModel.PropertyValue.Property,
    private val onValueSelectedState: State<(VariationUIModel.PropertyValue.Value) -> Unit>,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Every entry in items must be a Value, or the cast throws.
        val value = items[index] as VariationUIModel.PropertyValue.Value
        // Both ids must match: if the selections hold property 3 with value 7, then value 7 is
        // selected under property 3 but not under property 4.
        val selected =
            selectedPropertyValueList.any { selectedValue ->
                selectedValue.property.id == property.id && selectedValue.value.id == value.id
            }
        VariationChip(
            value = value,
            isSelected = selected,
            onClick = onValueSelectedState.value,
        )
    }
}
