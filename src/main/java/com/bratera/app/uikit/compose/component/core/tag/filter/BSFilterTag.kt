/*
 * Draws a filter tag as one clickable row with a rounded outline, holding an optional icon, a
 * one-line title, a second optional icon and an optional number badge, in that order. Background,
 * border colour and title text style all come from the value held by the given state. The enabled
 * flag decides whether the row's click is active and, when false, switches the title, icon and
 * badge colours to the light border colour. A preview keeps one toggled state and shares it
 * between two tags.
 */
package com.bratera.app.uikit.compose.component.core.tag.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.badge.BrateraBadge
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Composable
fun BSFilterTag(
    modifier: Modifier = Modifier,
    title: String,
    badgeNumber: Int? = null,
    state: BSFilterTagState = BSFilterTagState.UnSelected,
    rightIcon: BSIconFilterTag? = null,
    leftIcon: BSIconFilterTag? = null,
    isEnabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Modifiers apply from the outside in, so padding comes last and insets the children by
    // padding_8 horizontally inside the 32-high bordered box. Because clickable comes before
    // border and height, its ripple covers the whole tag.
    Row(
        modifier = modifier
            .background(state.value.backgroundColor)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                enabled = isEnabled,
                onClick = onClick
            )
            .border(
                width = BrateraTheme.dimens.defaultDimens.width_1,
                color = state.value.borderColor,
                shape = RoundedCornerShape(BrateraTheme.dimens.defaultDimens.padding_4),
            )
            .height(BrateraTheme.dimens.defaultDimens.padding_32)
            .padding(horizontal = BrateraTheme.dimens.defaultDimens.padding_8),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The right icon is the first child, so it sits at the row's start, which is the right
        // edge in a right-to-left layout. It gets its own clickable only when it has a listener.
        // That clickable does not read isEnabled, so a tap on the icon still calls its listener
        // while the tag is disabled.
        if (rightIcon != null) {
            BrateraIcon(
                modifier = Modifier
                    .size(BrateraTheme.dimens.defaultDimens.padding_24)
                    .padding(end = BrateraTheme.dimens.defaultDimens.padding_4)
                    .then(
                        if (rightIcon.onClickListener != null) Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(),
                            onClick = { rightIcon.onClickListener.invoke() }
                        ) else Modifier
                    ),
                painter = painterResource(id = rightIcon.iconRes),
                contentDescription = null,
                tint = if (isEnabled) BrateraTheme.colorScheme.defaultIcon else BrateraTheme.colorScheme.lightBorder
            )
        }
        // maxLines = 1 with Ellipsis cuts a long title to one line. The text style follows the
        // state even when disabled, and only the colour changes.
        Text(
            text = title,
            color = if (isEnabled) BrateraTheme.colorScheme.paragraphText2 else BrateraTheme.colorScheme.lightBorder,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = state.value.textStyle,
        )
        // The left icon comes after the title, at the row's end. Apart from that it mirrors the
        // right icon, with its 4 padding on the start side instead of the end.
        if (leftIcon != null) {
            BrateraIcon(
                modifier = Modifier
                    .size(BrateraTheme.dimens.defaultDimens.padding_24)
                    .padding(start = BrateraTheme.dimens.defaultDimens.padding_4)
                    .then(
                        if (leftIcon.onClickListener != null) Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(),
                            onClick = { leftIcon.onClickListener.invoke() }
                        ) else Modifier
                    ),
                painter = painterResource(id = leftIcon.iconRes),
                contentDescription = null,
                tint = if (isEnabled) BrateraTheme.colorScheme.defaultIcon else BrateraTheme.colorScheme.lightBorder
            )
        }
        // A null badgeNumber hides the badge. Any other value is shown through toString with no
        // cap, so 0 shows "0" and 222 shows "222". The badge colour dims with isEnabled the same
        // way as the icons.
        if (badgeNumber != null) {
            BrateraBadge(
                modifier = Modifier
                    .padding(start = BrateraTheme.dimens.defaultDimens.padding_4),
                color = if (isEnabled) BrateraTheme.colorScheme.darkSurface else BrateraTheme.colorScheme.lightBorder,
                textStyle = BrateraTextStyle.body_Small_Medium,
                contentPadding = BrateraTheme.dimens.defaultDimens.padding_16
            ) {
                Text(
                    text = badgeNumber.toString(),
                    style = BrateraTextStyle.body_Small_Medium,
                )
            }
        }
    }
}

@Composable
@Preview
fun FilterTagPreview() {
    // Both preview tags read this one state, so a click on the first tag restyles both. The second
    // tag is disabled, so its row click is never delivered.
    var state by remember { mutableStateOf(BSFilterTagState.UnSelected) }

    // Each click flips the state: UnSelected becomes Selected, and any other value becomes
    // UnSelected.
    val onClick: () -> Unit = {
        state =
            if (state == BSFilterTagState.UnSelected) BSFilterTagState.Selected else BSFilterTagState.UnSelected
    }
    BrateraTheme {
        Row(
            modifier = Modifier.padding(24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            BSFilterTag(
                modifier = Modifier.padding(4.dp),
                title = "نمونه به تگ",
                state = state,
                onClick = onClick
            )
            BSFilterTag(
                modifier = Modifier.padding(4.dp),
                title = "نمونه به تگ",
                state = state,
                isEnabled = false,
                badgeNumber = 222,
                leftIcon = BSIconFilterTag(R.drawable.icon_chat1_line_24dp),
                onClick = onClick
            )
        }
    }
}
