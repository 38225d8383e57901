/*
 * Turns a click on one media item into a view model call that also carries the current selection
 * list.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection

import androidx.compose.runtime.State
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.viewmodel.MediaSelectionViewModel

internal class MediaClickAction(
    private val selectMediaViewModel: MediaSelectionViewModel,
    private val selectedMediaItems: State<(List<Media>)>
) : ((Media) -> Unit) {
    /**
     * The selection is read from State when the click happens, so the view model gets the list as
     * it stands then.
     */
    override fun invoke(media: Media) =
        selectMediaViewModel.onMediaClicked(
            selectedMediaItems.value,
            media
        )
}
