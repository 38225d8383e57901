/*
 * Five avatar size options, ordered from XLarge down to Mini.
 */
package com.bratera.app.uikit.component.core.avatar

enum class BSAvatarSize {
    XLarge,
    Large,
    Small,
    XSmall,
    Mini
}
