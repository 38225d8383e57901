/*
 * Clears the city selection by resetting the slice's state, calling the clear callback, and then
 * requesting dismissal, in that order.
 */
package com.bratera.app.feature.search.image.bottomsheet.city

import com.bratera.app.feature.search.image.bottomsheet.city.viewmodelslice.CitiesBottomSheetViewModelSlice

private class ClearCitySelection(
    private val citiesBottomSheetViewModelSlice: CitiesBottomSheetViewModelSlice,
    private val onClearClickListener: () -> Unit,
    private val onDismissRequest: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        citiesBottomSheetViewModelSlice.clearState()
        onClearClickListener()
        onDismissRequest()
    }
}
