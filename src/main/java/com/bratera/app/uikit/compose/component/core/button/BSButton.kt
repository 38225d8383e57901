package com.bratera.app.uikit.compose.component.core.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bratera.app.uikit.compose.component.core.loading.BSLoading
import com.bratera.app.uikit.compose.theme.BrateraTheme

private val buttonShape = RoundedCornerShape(8.dp)

/**
 * The design system's button. While [isLoading] it shows a loading animation in place of its
 * content and ignores clicks; a disabled button is grayed and ignores clicks too.
 */
@Composable
fun BSButton(
    modifier: Modifier = Modifier,
    text: String = "",
    type: BSButtonType = BSButtonType.PrimaryFill,
    size: BSButtonSize = BSButtonSize.Size44,
    iconPosition: BSButtonIconPosition = BSButtonIconPosition.None,
    isDisabled: Boolean = false,
    isLoading: Boolean = false,
    onClick: () -> Unit,
) {
    val colors = BrateraTheme.colorScheme
    val background = if (isDisabled) colors.disable4 else type.background
    val content = if (isDisabled) colors.disable2 else type.content
    val border = if (isDisabled) null else type.border
    Box(
        modifier = modifier
            .height(size.height)
            .clip(buttonShape)
            .background(background)
            .then(
                if (border != null) Modifier.border(BorderStroke(1.dp, border), buttonShape) else Modifier
            )
            .clickable(enabled = !isDisabled && !isLoading, onClick = onClick)
            .padding(horizontal = size.horizontalPadding),
        contentAlignment = Alignment.Center,
    ) {
        if (isLoading) {
            BSLoading(size = size.iconSize, color = content)
        } else {
            ButtonContent(text, size, iconPosition, content)
        }
    }
}

@Composable
private fun ButtonContent(
    text: String,
    size: BSButtonSize,
    iconPosition: BSButtonIconPosition,
    color: Color,
) {
    when (iconPosition) {
        BSButtonIconPosition.None -> BSButtonText(text, size, color)
        is BSButtonIconPosition.Center -> BSButtonIcon(iconPosition.icon, size, color)
        // Row follows the layout direction, so in right-to-left the first child is on the right.
        is BSButtonIconPosition.RightIcon -> Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            BSButtonIcon(iconPosition.icon, size, color)
            BSButtonText(text, size, color)
        }

        is BSButtonIconPosition.LeftIcon -> Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            BSButtonText(text, size, color)
            BSButtonIcon(iconPosition.icon, size, color)
        }

        // The icon sits at the button's far edge; the text stays centred, clear of it on both sides.
        is BSButtonIconPosition.TailLeftIcon -> Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Box(Modifier.padding(horizontal = size.iconSize + 4.dp)) { BSButtonText(text, size, color) }
            Box(Modifier.align(Alignment.CenterEnd)) {
                BSButtonIcon(iconPosition.icon, size, color)
            }
        }
    }
}

@Composable
private fun BSButtonText(text: String, size: BSButtonSize, color: Color) {
    Text(
        text = text,
        style = size.textStyle,
        color = color,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable
private fun BSButtonIcon(icon: Int, size: BSButtonSize, color: Color) {
    Icon(
        painter = painterResource(id = icon),
        contentDescription = null,
        tint = color,
        modifier = Modifier.size(size.iconSize),
    )
}
