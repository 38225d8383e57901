/*
 * Previews a circle progress bar filled halfway.
 */
package com.bratera.app.uikit.compose.component.core.loading

import androidx.compose.runtime.Composable

internal val circleProgressBarContent: @Composable () -> Unit = {
    BSCircleProgressBar(progress = 0.5f)
}
