/*
 * Wraps the album click as a no-argument function object that forwards each call to the view
 * model's album handler.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection

import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.viewmodel.MediaSelectionViewModel

internal class AlbumClick(
    private val viewModel: MediaSelectionViewModel
) : () -> Unit {
    override fun invoke() = viewModel.onAlbumClick()
}
