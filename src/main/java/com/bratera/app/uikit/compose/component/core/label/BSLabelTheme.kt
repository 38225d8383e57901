package com.bratera.app.uikit.compose.component.core.label

import androidx.compose.ui.graphics.Color
import com.bratera.app.uikit.compose.theme.BrateraColor

/** Label colour schemes: the background and the colour of the text. */
enum class BSLabelTheme(val backgroundColor: Color, val contentColor: Color) {
    Gray(BrateraColor.gray_100, BrateraColor.gray_700),
    Dark(BrateraColor.gray_800, BrateraColor.white),
}
