/*
 * Keeps the sheet's position as Compose snapshot state, so composables reading currentValue or
 * isExpanded recompose whenever expand or partialExpand switches it.
 */
package com.bratera.app.feature.search.image.uikit

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Observable state of the image-search bottom sheet: either expanded or partially expanded.
 */
@Stable
class BottomSheetScaffoldState(initialValue: SheetValue) {
    var currentValue: SheetValue by mutableStateOf(initialValue)
        /**
         * Outside this module the value changes only through expand or partialExpand.
         */
        internal set

    fun expand() {
        currentValue = SheetValue.Expanded
    }

    fun partialExpand() {
        currentValue = SheetValue.PartiallyExpanded
    }

    val isExpanded: Boolean get() = currentValue == SheetValue.Expanded
}
