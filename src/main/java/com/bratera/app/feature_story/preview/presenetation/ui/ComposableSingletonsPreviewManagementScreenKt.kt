/*
 * Holds two composable lambdas, each showing a placeholder page with its own title; as object
 * vals, each is created once and shared.
 */
package com.bratera.app.feature_story.preview.presenetation.ui

import androidx.compose.runtime.Composable

internal object ComposableSingletonsPreviewManagementScreenKt {
    val lambda1: @Composable () -> Unit = {
        PreviewManagementPlaceholderPage(title = "User story preview")
    }

    val lambda2: @Composable () -> Unit = {
        PreviewManagementPlaceholderPage(title = "Vendor story manager")
    }
}
