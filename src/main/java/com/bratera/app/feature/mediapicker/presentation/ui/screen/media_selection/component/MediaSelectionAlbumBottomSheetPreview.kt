/*
 * Compose preview of a single MediaAlbumItem for an image album with zero media, drawn as selected
 * and with its divider.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.component

import android.net.Uri

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.bratera.app.feature.mediapicker.domain.model.MediaAlbum

@Preview
@Composable
fun MediaSelectionAlbumBottomSheetPreview() {
    MediaAlbumItem(
        mediaAlbum = MediaAlbum(
            mediaCount = 0,
            folderName = "Hello",
            mediaType = MediaAlbum.MediaType.Image(Uri.EMPTY)
        ),
        isSelected = true,
        showDivider = true
    )
}
