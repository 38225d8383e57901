package com.bratera.app.uikit.compose.component.core.tag.filter

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/** Whether a [BSFilterTag] is selected; [value] holds the colours and text style of each. */
enum class BSFilterTagState(val value: Value) {
    Selected(
        Value(
            backgroundColor = BrateraTheme.colorScheme.lightPrimarySurface,
            borderColor = BrateraTheme.colorScheme.primaryBorder,
            textStyle = BrateraTextStyle.body_Small_Medium,
        )
    ),
    UnSelected(
        Value(
            backgroundColor = BrateraTheme.colorScheme.whiteSurface,
            borderColor = BrateraTheme.colorScheme.lightBorder,
            textStyle = BrateraTextStyle.body_Small_Regular,
        )
    );

    data class Value(val backgroundColor: Color, val borderColor: Color, val textStyle: TextStyle)
}
