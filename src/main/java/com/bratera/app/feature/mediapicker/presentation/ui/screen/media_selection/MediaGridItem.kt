/*
 * Renders one cell of the media grid. The lazy grid passes an index, the item at that index is
 * looked up, and it is drawn with the current column count from the UI state plus the preview and
 * selection callbacks.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.component.MediaItem
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.viewmodel.state.MediaSelectionState

internal class MediaGridItem(
    private val items: List<Media>, private val mediaSelectionUiState: MediaSelectionState,
    private val onPreviewClicked: (Media) -> Unit,
    private val onSelectedChangeItem: (Media) -> Unit
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index must lie within items; an index past the end throws IndexOutOfBoundsException,
        // so the grid's item count has to match this list's size.
        val item = items[index]
        MediaItem(
            item,
            mediaSelectionUiState.gridCellCount,
            onPreviewClicked,
            onSelectedChangeItem
        )
    }
}
