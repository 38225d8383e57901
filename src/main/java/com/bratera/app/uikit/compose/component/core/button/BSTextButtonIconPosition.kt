/*
 * Lays out a text button's label and optional icon, with each subtype of the sealed class
 * rendering the same inputs through its own Content, so callers choose a layout by passing an
 * instance instead of branching. Both icon variants put TextButton and ButtonIcon in a centred Row
 * and pass the same type, size and disabled flag to each. None renders the label alone.
 */
package com.bratera.app.uikit.compose.component.core.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

sealed class BSTextButtonIconPosition {
    /**
     * Every subtype receives the same arguments, and hideDashedLine reaches only TextButton, never
     * ButtonIcon.
     */
    @Composable
    abstract fun Content(
        text: String,
        bsTextButtonType: BSTextButtonType,
        bsTextButtonSize: BSTextButtonSize,
        disabled: Boolean,
        hideDashedLine: Boolean
    )

    /**
     * icon is an Int handed unchanged to ButtonIcon, and instances with the same icon compare
     * equal.
     */
    data class LeftIcon(val icon: Int) : BSTextButtonIconPosition() {
        @Composable
        override fun Content(
            text: String,
            bsTextButtonType: BSTextButtonType,
            bsTextButtonSize: BSTextButtonSize,
            disabled: Boolean,
            hideDashedLine: Boolean
        ) {
            // Vertical centring keeps text and icon on one axis even when their heights differ.
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The text is emitted before the icon here, and its horizontal padding on both
                // sides, taken from the size's drawablePadding, sets the gap between them.
                TextButton(
                    modifier = Modifier.padding(horizontal = bsTextButtonSize.value.drawablePadding),
                    text = text,
                    bsTextButtonType = bsTextButtonType,
                    bsTextButtonSize = bsTextButtonSize,
                    disabled = disabled,
                    hideDashedLine = hideDashedLine
                )
                ButtonIcon(
                    bsTextButtonType = bsTextButtonType,
                    bsTextButtonSize = bsTextButtonSize,
                    icon = icon,
                    disabled = disabled
                )
            }
        }
    }

    data class RightIcon(val icon: Int) : BSTextButtonIconPosition() {
        @Composable
        override fun Content(
            text: String,
            bsTextButtonType: BSTextButtonType,
            bsTextButtonSize: BSTextButtonSize,
            disabled: Boolean,
            hideDashedLine: Boolean
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is emitted first and the padded text follows, the reverse of LeftIcon's
                // order.
                ButtonIcon(
                    bsTextButtonType = bsTextButtonType,
                    bsTextButtonSize = bsTextButtonSize,
                    icon = icon,
                    disabled = disabled
                )
                TextButton(
                    modifier = Modifier.padding(horizontal = bsTextButtonSize.value.drawablePadding),
                    text = text,
                    bsTextButtonType = bsTextButtonType,
                    bsTextButtonSize = bsTextButtonSize,
                    disabled = disabled,
                    hideDashedLine = hideDashedLine
                )
            }
        }
    }

    data object None : BSTextButtonIconPosition() {
        @Composable
        override fun Content(
            text: String,
            bsTextButtonType: BSTextButtonType,
            bsTextButtonSize: BSTextButtonSize,
            disabled: Boolean,
            hideDashedLine: Boolean
        ) {
            // With no icon there is no gap to keep, so TextButton is given no padding modifier.
            TextButton(
                text = text,
                bsTextButtonType = bsTextButtonType,
                bsTextButtonSize = bsTextButtonSize,
                disabled = disabled,
                hideDashedLine = hideDashedLine
            )
        }
    }
}
