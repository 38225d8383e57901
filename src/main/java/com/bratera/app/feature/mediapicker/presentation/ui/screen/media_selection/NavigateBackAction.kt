/*
 * Sends the back action to the view model together with the selection held in State at the moment
 * of the call.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection

import androidx.compose.runtime.State
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.viewmodel.MediaSelectionViewModel

internal class NavigateBackAction(
    private val selectMediaViewModel: MediaSelectionViewModel,
    private val selectedMediaItems: State<(List<Media>)>
) : () -> Unit {
    /**
     * Reading value inside invoke picks up the newest selection rather than one captured earlier.
     */
    override fun invoke() = selectMediaViewModel.onNavigateToBack(
        selectedMediaItems.value
    )
}
