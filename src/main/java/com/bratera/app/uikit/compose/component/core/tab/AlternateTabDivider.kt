/*
 * Supplies a plain Material3 Divider as a composable lambda.
 */
package com.bratera.app.uikit.compose.component.core.tab

import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable

internal val alternateTabDivider: @Composable () -> Unit = {
    Divider()
}
