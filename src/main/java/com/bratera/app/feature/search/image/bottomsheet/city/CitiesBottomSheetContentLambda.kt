/*
 * Adapts a view-model slice and a UI-state holder into a parameterless composable function value,
 * so the sheet body can be passed wherever a composable lambda is expected.
 */
package com.bratera.app.feature.search.image.bottomsheet.city

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import com.bratera.app.feature.search.image.bottomsheet.city.viewmodelslice.CitiesBottomSheetUiState
import com.bratera.app.feature.search.image.bottomsheet.city.viewmodelslice.CitiesBottomSheetViewModelSlice

/**
 * Sheet content that reads the current UI state and forwards the user's
 * actions to the view-model slice.
 */
private class CitiesBottomSheetContentLambda(
    private val modifier: Modifier,
    private val slice: CitiesBottomSheetViewModelSlice,
    private val stateDelegate: State<CitiesBottomSheetUiState>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Reading value during composition subscribes this body to the state, so each new
        // CitiesBottomSheetUiState reruns it with fresh data.
        val currentState = stateDelegate.value
        // Method references are bound to the same slice instance, so every callback reaches it
        // directly.
        BottomSheetContent(
            modifier = modifier,
            uiState = currentState,
            onSearchQueryChanged = slice::onSearchQueryChanged,
            onProvinceSelected = slice::onProvinceSelected,
            onProvinceBackClicked = slice::onProvinceBackClicked,
            onSelectAllCitiesInProvince = slice::onSelectAllCitiesInProvince,
            onCityCheckedChange = slice::onCityCheckedChange
        )
    }
}
