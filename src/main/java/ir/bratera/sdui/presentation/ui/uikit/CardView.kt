/*
 * Wraps caller-supplied content in a Material Card styled from a CardUI, and emits nothing when
 * the card is hidden.
 */
package ir.bratera.sdui.presentation.ui.uikit

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import ir.bratera.sdui.presentation.entity.CardUI

@Composable
fun CardView(
    card: CardUI,
    content: @Composable (() -> Unit),
){
    if(card.isVisible) {
        val border = card.border?.let {
            BorderStroke(it.width, it.color)
        }

        // Missing colors fall back to the theme's surface color. The content color is derived from
        // surface even when a custom backgroundColor is set, so contrast follows the theme rather
        // than the card's own background.
        Card(
            modifier = card.modifier,
            shape = card.shape,
            backgroundColor = card.backgroundColor ?: MaterialTheme.colors.surface,
            contentColor = card.contentColor ?: contentColorFor(MaterialTheme.colors.surface),
            border = border,
            elevation = card.elevation,
            content = content
        )
    }
}
