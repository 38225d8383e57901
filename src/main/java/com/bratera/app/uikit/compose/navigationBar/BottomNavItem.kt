/*
 * Describes one bottom-bar entry: string and drawable resource ids, a route key and the badge text
 * and visibility.
 */
package com.bratera.app.uikit.compose.navigationBar

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class BottomNavItem(
    @StringRes val label: Int,
    val routeKey: String,
    @DrawableRes val activeIcon: Int,
    @DrawableRes val deActiveIcon: Int,
    val badgeCount: String,
    val hasBadge: Boolean,
)
