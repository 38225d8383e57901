package com.bratera.app.uikit.compose.component.core.tab

import androidx.compose.runtime.Immutable

/**
 * Data class representing a tab item.
 *
 * @property tabName The display name of the tab
 * @property icon Optional drawable resource ID for the tab icon
 * @property badgeNumber Optional badge number to display
 * @property tabNode Whether to show a notification dot
 */
@Immutable
data class TabItem(
    val tabName: String,
    val icon: Int? = null,
    val badgeNumber: Int? = null,
    val tabNode: Boolean = false
)
