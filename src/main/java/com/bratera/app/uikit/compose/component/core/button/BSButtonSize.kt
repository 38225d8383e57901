package com.bratera.app.uikit.compose.component.core.button

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bratera.app.uikit.compose.theme.BrateraTextStyle

/**
 * The button's height; the name gives it in dp. Smaller buttons use smaller text and icons.
 */
enum class BSButtonSize(
    val height: Dp,
    val iconSize: Dp,
    val horizontalPadding: Dp,
    val textStyle: TextStyle,
) {
    Size32(32.dp, 16.dp, 12.dp, BrateraTextStyle.body_Small_Medium),
    Size36(36.dp, 16.dp, 12.dp, BrateraTextStyle.body_Small_Medium),
    Size40(40.dp, 20.dp, 16.dp, BrateraTextStyle.body_Large_Medium),
    Size44(44.dp, 24.dp, 16.dp, BrateraTextStyle.body_Large_Medium),
    Size48(48.dp, 24.dp, 16.dp, BrateraTextStyle.subtitle_Large_Medium),
    Size52(52.dp, 24.dp, 16.dp, BrateraTextStyle.subtitle_Large_Medium),
}
