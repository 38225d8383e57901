package com.bratera.app.uikit.compose.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * The design system's badge. Without [content] it is a dot of [size]; with it, a pill at least
 * [contentPadding] high and wide holding [content] in white [textStyle] text.
 */
@Composable
fun BrateraBadge(
    modifier: Modifier = Modifier,
    color: Color = BrateraTheme.colorScheme.primarySurface,
    shape: Shape = CircleShape,
    size: Dp = BrateraTheme.dimens.badgeDimens.badgeSize,
    textStyle: TextStyle = BrateraTextStyle.caption_Small_Medium,
    contentPadding: Dp = BrateraTheme.dimens.badgeDimens.badgeSize_16,
    content: (@Composable RowScope.() -> Unit)? = null,
) {
    if (content == null) {
        Box(modifier = modifier.size(size).background(color, shape))
        return
    }
    Row(
        modifier = modifier
            .defaultMinSize(minWidth = contentPadding, minHeight = contentPadding)
            .background(color, shape)
            .padding(horizontal = BrateraTheme.dimens.defaultDimens.padding_4),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CompositionLocalProvider(
            LocalContentColor provides BrateraTheme.colorScheme.whiteText,
            LocalTextStyle provides textStyle.copy(color = BrateraTheme.colorScheme.whiteText),
        ) {
            content()
        }
    }
}
