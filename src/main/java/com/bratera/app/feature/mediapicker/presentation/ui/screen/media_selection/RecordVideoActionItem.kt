/*
 * Supplies a lazy-grid item that draws one action tile with the video camera icon and the video
 * title. The callback given to the constructor becomes the tile's click handler unchanged, so the
 * tile holds no state of its own.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.bratera.app.feature.mediapicker.R
import com.bratera.app.uikit.R as UikitR

internal class RecordVideoActionItem(
    private val onRecordVideoClicked: () -> Unit
) : @Composable (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        // fillMaxWidth takes the cell's width and aspectRatio(1f) then sets the height equal to
        // it, so the tile is always square; the scope argument is not used for sizing.
        GalleryActionTile(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f),
            icon = painterResource(UikitR.drawable.icon_video_camera_line),
            title = stringResource(R.string.video),
            onclick = onRecordVideoClicked
        )
    }
}
