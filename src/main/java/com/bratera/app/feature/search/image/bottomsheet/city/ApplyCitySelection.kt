/*
 * Applies the city choice from the bottom sheet by resetting the slice's state, passing the ids of
 * the selected cities to the apply callback, and then requesting dismissal.
 */
package com.bratera.app.feature.search.image.bottomsheet.city

import androidx.compose.runtime.State
import com.bratera.app.feature.search.image.bottomsheet.city.viewmodelslice.CitiesBottomSheetUiState
import com.bratera.app.feature.search.image.bottomsheet.city.viewmodelslice.CitiesBottomSheetViewModelSlice

private class ApplyCitySelection(
    private val citiesBottomSheetViewModelSlice: CitiesBottomSheetViewModelSlice,
    private val onApplyClickListener: (List<Int>) -> Unit,
    private val onDismissRequest: () -> Unit,
    private val stateDelegate: State<CitiesBottomSheetUiState>,
) : () -> Unit {
    override fun invoke() {
        citiesBottomSheetViewModelSlice.clearState()
        // The callback receives only ids, in the order of selectedCities. An empty selection
        // passes an empty list.
        onApplyClickListener(
            stateDelegate.value.selectedCities.map { city -> city.id },
        )
        onDismissRequest()
    }
}
