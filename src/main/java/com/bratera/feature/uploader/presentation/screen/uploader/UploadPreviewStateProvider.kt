/*
 * Feeds each upload state to Compose previews, so a preview annotated with this provider renders
 * once per state, in the listed order.
 */
package com.bratera.feature.uploader.presentation.screen.uploader

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class UploadPreviewStateProvider : PreviewParameterProvider<UploadPreviewState> {
    /**
     * The states are listed by hand, so a new state shows in previews only if it is added here.
     */
    override val values: Sequence<UploadPreviewState> = sequenceOf(
        UploadPreviewState.InProgress,
        UploadPreviewState.Completed,
        UploadPreviewState.Failed
    )
}
