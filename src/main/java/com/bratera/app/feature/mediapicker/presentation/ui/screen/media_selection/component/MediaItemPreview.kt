/*
 * Compose preview of one MediaItem with default media at order index 3 and both callbacks left
 * empty.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.bratera.app.feature.mediapicker.domain.model.Media

@Preview
@Composable
private fun MediaItemPreview() {
    MediaItem(media = Media.default, orderIndex = 3, onSelected = {}) {}
}
