/*
 * Compose preview of MediaSelectionBottomBar in its finished state, with empty screen id and
 * thumbnail detail and an empty next-click handler.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.bratera.app.uikit.compose.theme.BrateraTextStyle

@Preview
@Composable
private fun MediaSelectionBottombarPreview() {
    MediaSelectionBottomBar(
        screenId = "",
        selectMediaCountDetail = "1 \u0627\u0632 3 \u062a\u0635\u0648\u06cc\u0631",
        selectedMediaThumbnailDetail = "",
        heading3Medium = BrateraTextStyle.heading4_Medium,
        subtitle2Medium = BrateraTextStyle.heading4_Medium,
        caption1Medium = BrateraTextStyle.heading4_Medium,
        mediaSelectionFinished = true,
        onNextClick = {}
    )
}
