/*
 * Compose preview of MediaSelectionTopBar showing a title and navigation icon, with every click
 * and open callback empty.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Renders under the fa locale, so resources specific to that locale apply.
 */
@Preview(locale = "fa")
@Composable
fun MediaSelectionToolbarPreview() {
    MediaSelectionTopBar(
        toolbarTitle = "\u0639\u0646\u0648\u0627\u0646 \u06cc\u0627 \u0644\u06cc\u0628\u0644",
        showToolbarNavigationIcon = true,
        onToolbarNavigationIconClick = {},
        onVideoCameraButtonClick = {},
        onCameraButtonClick = {},
        onAlbumBottomSheetOpen = {}
    )
}
