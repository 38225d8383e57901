package com.bratera.app.uikit.component.core.radiobutton

/**
 * Sizes of [BSRadioButton]: Mini, used in rows, draws the button at four fifths of its normal size.
 */
enum class BSRadioButtonSize(val scale: Float) {
    Normal(1f),
    Mini(0.8f)
}
