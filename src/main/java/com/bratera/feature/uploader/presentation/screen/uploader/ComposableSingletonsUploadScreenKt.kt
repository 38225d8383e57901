/*
 * Holds a stored composable lambda that shows UploadScreen with callbacks that do nothing.
 */
package com.bratera.feature.uploader.presentation.screen.uploader

import androidx.compose.runtime.Composable

object ComposableSingletonsUploadScreenKt {
    @JvmField
    var lambda_1: @Composable () -> Unit = {
        UploadScreen(
            onUploadSuccess = { },
            onDismiss = { }
        )
    }
}
