/*
 * Immutable configuration for one custom tab, read by BSTabLayout's setup methods.
 */
package com.bratera.app.uikit.component.core.tablayout

data class TabItemData(
    val name: String,
    val badgeCount: Int? = null,
    val showTabNode: Boolean = false,
    val icon: Int? = null,
)
