/*
 * Names the three upload outcomes: still running, finished, or failed.
 */
package com.bratera.feature.uploader.presentation.screen.uploader

enum class UploadPreviewState {
    InProgress,
    Completed,
    Failed
}
