/*
 * Supplies a plain Material3 Divider, the same as alternateTabDivider.
 */
package com.bratera.app.uikit.compose.component.core.tab

import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable

internal val tabDivider: @Composable () -> Unit = {
    Divider()
}
