/*
 * Three badge type values: White, Gray and Colorful, in that order.
 */
package com.bratera.app.uikit.component.core.badge

enum class BSNumericalBadgeType {
    White,
    Gray,
    Colorful;

}
