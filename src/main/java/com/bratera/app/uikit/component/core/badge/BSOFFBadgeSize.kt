/*
 * Large and Mini sizes whose ordinals BSOFFBadge maps to text dimensions.
 */
package com.bratera.app.uikit.component.core.badge

enum class BSOFFBadgeSize {
    Large,
    Mini
}
