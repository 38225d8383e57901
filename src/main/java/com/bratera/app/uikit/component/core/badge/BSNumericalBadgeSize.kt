/*
 * Two size values, Small and Medium, for the numerical badge.
 */
package com.bratera.app.uikit.component.core.badge

enum class BSNumericalBadgeSize {
    Small,
    Medium
}
