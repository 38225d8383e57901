package com.bratera.app.feature.basket.presentation.variation_selection.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.bratera.app.feature.basket.presentation.variation_selection.model.VariationUIModel

/**
 * Item body for a lazy list: the index picks one property and its values from items.
 */
class PropertyListItemContent(
    val items: List<Pair<VariationUIModel.PropertyValue.Property, List<VariationUIModel.PropertyValue.Value>>>,
    val selectedPropertyValueListDelegate: MutableState<List<VariationUIModel.PropertyValue>>,
    val onValueSelected: (
        property: VariationUIModel.PropertyValue.Property,
        newValue: VariationUIModel.PropertyValue.Value
    ) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val (property, values) = items[index]
        // Reading value during composition subscribes this item to selection changes, so every row
        // recomposes when any selection changes.
        val selectedPropertyValueList = selectedPropertyValueListDelegate.value

        // ✅ STABLE LAMBDA: remember بر اساس property
        val onPropertyValueSelected = remember(property) {
            // Keyed on property only: if onValueSelected is replaced while the property stays
            // equal, the new callback is not picked up.
            PropertyValueSelectedLambda(
                onValueSelected = onValueSelected,
                property = property
            )
        }

        PropertyRow(
            property = property,
            values = values,
            selectedPropertyValueList = selectedPropertyValueList,
            onValueSelected = onPropertyValueSelected
        )

        // Spacer بین properties
        Spacer(modifier = Modifier.height(paddings.padding_16))
    }
}
