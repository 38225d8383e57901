package com.bratera.app.uikit.component.core.button

/**
 * The side of the text on which a [BSButton] shows its icon.
 */
enum class BSIconType {
    Right,
    Left,
}
