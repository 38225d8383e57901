/*
 * Forwards the edit-screen navigation request to the view model as a no-argument function with no
 * state of its own.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection

import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.viewmodel.MediaSelectionViewModel

internal class NavigateToEditAction(
    private val selectMediaViewModel: MediaSelectionViewModel
) : () -> Unit {
    override fun invoke() = selectMediaViewModel.onNavigateToEditScreen()
}
