package com.bratera.app.uikit.compose.component.core.button

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * A button drawn as text, with an optional icon ([iconPosition]). A disabled one is grayed and
 * ignores clicks.
 */
@Composable
fun BSTextButton(
    modifier: Modifier = Modifier,
    text: String,
    size: BSTextButtonSize = BSTextButtonSize.Size40,
    type: BSTextButtonType = BSTextButtonType.TextPrimary,
    iconPosition: BSTextButtonIconPosition = BSTextButtonIconPosition.None,
    enabled: Boolean = true,
    hideDashedLine: Boolean = false,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .height(size.value.height)
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        iconPosition.Content(
            text = text,
            bsTextButtonType = type,
            bsTextButtonSize = size,
            disabled = !enabled,
            hideDashedLine = hideDashedLine,
        )
    }
}

@Composable
internal fun TextButton(
    modifier: Modifier = Modifier,
    text: String,
    bsTextButtonType: BSTextButtonType,
    bsTextButtonSize: BSTextButtonSize,
    disabled: Boolean,
    hideDashedLine: Boolean,
) {
    val color = if (disabled) BrateraTheme.colorScheme.disable2 else bsTextButtonType.color
    val dashed = bsTextButtonType == BSTextButtonType.TextLink && !hideDashedLine
    Text(
        modifier = modifier.then(
            if (dashed) {
                Modifier.drawBehind {
                    val y = size.height - 1.dp.toPx()
                    drawLine(
                        color = color,
                        start = Offset(0f, y),
                        end = Offset(size.width, y),
                        strokeWidth = 1.dp.toPx(),
                        pathEffect = PathEffect.dashPathEffect(floatArrayOf(4.dp.toPx(), 2.dp.toPx())),
                    )
                }
            } else {
                Modifier
            }
        ),
        text = text,
        style = bsTextButtonSize.value.textStyle,
        color = color,
        maxLines = 1,
    )
}

@Composable
internal fun ButtonIcon(
    bsTextButtonType: BSTextButtonType,
    bsTextButtonSize: BSTextButtonSize,
    icon: Int,
    disabled: Boolean,
) {
    Icon(
        painter = painterResource(id = icon),
        contentDescription = null,
        tint = if (disabled) BrateraTheme.colorScheme.disable2 else bsTextButtonType.color,
        modifier = Modifier.size(bsTextButtonSize.value.iconSize),
    )
}
