package com.bratera.app.uikit.component.core.label

import androidx.compose.ui.graphics.Color
import com.bratera.app.uikit.compose.theme.BrateraColor

/**
 * Label colour schemes: the card's background and the colour of its text and icon.
 */
enum class BSLabelTheme(val backgroundColor: Color, val contentColor: Color) {
    Gray(BrateraColor.gray_100, BrateraColor.gray_700),
}
