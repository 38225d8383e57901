/*
 * Launches the sheet's hide animation in the given scope. When that job completes, it clears the
 * slice's state and requests dismissal.
 */
package com.bratera.app.feature.search.image.bottomsheet.city

import androidx.compose.material3.SheetState
import com.bratera.app.feature.search.image.bottomsheet.city.viewmodelslice.CitiesBottomSheetViewModelSlice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class HideSheetAndDismissAction(
    private val coroutineScope: CoroutineScope,
    private val sheetState: SheetState,
    private val citiesBottomSheetViewModelSlice: CitiesBottomSheetViewModelSlice,
    private val onDismissRequest: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        coroutineScope
            .launch { sheetState.hide() }
            .invokeOnCompletion {
                // The completion handler also runs if the hide job is cancelled. If the sheet is
                // still visible at that point, the state is kept and no dismissal is requested.
                if (!sheetState.isVisible) {
                    citiesBottomSheetViewModelSlice.clearState()
                    onDismissRequest()
                }
            }
    }
}
