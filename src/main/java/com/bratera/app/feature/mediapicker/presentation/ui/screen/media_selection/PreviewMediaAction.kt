/*
 * Passes the tapped media to the view model's preview handler; unlike the selection click, it
 * sends only this single item.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection

import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.viewmodel.MediaSelectionViewModel

internal class PreviewMediaAction(
    private val selectMediaViewModel: MediaSelectionViewModel
) : ((Media) -> Unit) {
    override fun invoke(media: Media) =
        selectMediaViewModel.onPreviewClick(
            media
        )
}
