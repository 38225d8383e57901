package com.bratera.app.uikit.compose.searchBox

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bratera.app.uikit.compose.theme.BrateraTextStyle

/**
 * Heights of [BSSearchBox], each with its inner padding, category icon size and text styles:
 * the taller boxes use larger text.
 */
enum class BSSearchBoxSize(
    val boxHeight: Dp,
    val paddings: PaddingValues,
    val categoryIconSize: Dp,
    val categoryTextStyle: TextStyle,
    val inputTextStyle: TextStyle,
    val placeholderTextStyle: TextStyle,
) {
    Size_40(
        40.dp, PaddingValues(horizontal = 12.dp), 16.dp,
        BrateraTextStyle.caption_large_Medium, BrateraTextStyle.body_Small_Regular, BrateraTextStyle.body_Small_Regular,
    ),
    Size_48(
        48.dp, PaddingValues(horizontal = 16.dp), 20.dp,
        BrateraTextStyle.body_Small_Medium, BrateraTextStyle.body_Large_Regular, BrateraTextStyle.body_Large_Regular,
    ),
    Size_52(
        52.dp, PaddingValues(horizontal = 16.dp), 24.dp,
        BrateraTextStyle.body_Large_Medium, BrateraTextStyle.subtitle_Large_Regular, BrateraTextStyle.subtitle_Large_Regular,
    ),
}
