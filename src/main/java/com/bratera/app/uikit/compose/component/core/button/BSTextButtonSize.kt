package com.bratera.app.uikit.compose.component.core.button

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bratera.app.uikit.compose.theme.BrateraTextStyle

/**
 * The measures of one text button size.
 */
data class BSTextButtonSizeValue(
    val height: Dp,
    val iconSize: Dp,
    val drawablePadding: Dp,
    val textStyle: TextStyle,
)

/**
 * The text button's height; the name gives it in dp.
 */
enum class BSTextButtonSize(val value: BSTextButtonSizeValue) {
    Size32(BSTextButtonSizeValue(32.dp, 16.dp, 4.dp, BrateraTextStyle.body_Small_Medium)),
    Size40(BSTextButtonSizeValue(40.dp, 20.dp, 4.dp, BrateraTextStyle.body_Large_Medium)),
    Size44(BSTextButtonSizeValue(44.dp, 24.dp, 6.dp, BrateraTextStyle.body_Large_Medium)),
    Size52(BSTextButtonSizeValue(52.dp, 24.dp, 8.dp, BrateraTextStyle.subtitle_Large_Medium)),
}
