/*
 * Forwards a video capture click to the view model; it calls the same method as
 * VideoCaptureFromPanelClick.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection

import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.viewmodel.MediaSelectionViewModel

internal class VideoCaptureClick(
    private val viewModel: MediaSelectionViewModel
) : () -> Unit {
    override fun invoke() = viewModel.onVideoCaptureClick()
}
