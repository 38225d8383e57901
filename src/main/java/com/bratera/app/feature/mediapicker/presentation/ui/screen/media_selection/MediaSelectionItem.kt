package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection

import androidx.compose.runtime.Composable
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.component.MediaItem
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.viewmodel.state.MediaSelectionState

/** One grid cell of the selection screen, sized for the state's column count. */
@Composable
internal fun MediaSelectionItem(
    media: Media,
    selectionState: MediaSelectionState,
    onPreviewClicked: (Media) -> Unit,
    onSelectedChangeItem: (Media) -> Unit,
) {
    MediaItem(media, selectionState.gridCellCount, onPreviewClicked, onSelectedChangeItem)
}
