/*
 * Compose preview that renders MediaSelectionEmptyView alone, calling it without any arguments.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun MediaSelectionEmptyViewPreview() {
    MediaSelectionEmptyView()
}
