/*
 * Draws a Divider styled by a DividerUI entity, using its modifier, thickness and start indent,
 * and only while it is visible.
 */
package ir.bratera.sdui.presentation.ui.uikit

import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import ir.bratera.sdui.presentation.entity.DividerUI

@Composable
fun DividerView(dividerUI: DividerUI) {
    if (dividerUI.visible) {
        // With no color from the entity, falls back to the theme's onSurface color at 12% opacity.
        val color =
            dividerUI.color ?: MaterialTheme.colors.onSurface.copy(alpha = 0.12f)

        Divider(
            modifier = dividerUI.modifier,
            color = color,
            thickness = dividerUI.thickness,
            startIndent = dividerUI.startIndent
        )
    }
}
