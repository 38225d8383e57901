package com.bratera.app.uikit.compose.component.core.label

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bratera.app.uikit.compose.theme.BrateraTextStyle

/** Label sizes: the text style and the padding around it. */
enum class BSLabelSize(val textStyle: TextStyle, val horizontalPadding: Dp, val verticalPadding: Dp) {
    Small(BrateraTextStyle.caption_Small_Medium, 4.dp, 2.dp)
}
