/*
 * Renders a ButtonUI description as a Material Button, or nothing at all when it is hidden.
 * Styling fields that may be absent (padding, elevation, border) fall back to zero or none, and a
 * tap forwards the button's actions to its click handler. Inside the button's row, the loading
 * flag replaces all content with a spinner. Otherwise a side icon, the text and a center icon are
 * laid out between two weighted spacers.
 */
package ir.bratera.sdui.presentation.ui.uikit

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import ir.bratera.sdui.presentation.entity.ButtonUI

@Composable
fun ButtonView(
    button: ButtonUI,
) {
    // When isVisible is false the composable emits nothing, so the button takes no space in the
    // parent layout.
    if (button.isVisible) {
        // The content color comes from rippleColor. Material's Button uses the content color for
        // its press ripple and as the default color of its content, although the text below sets
        // its own color.
        val colors = ButtonDefaults.buttonColors(
            backgroundColor = button.backgroundColor,
            contentColor = button.rippleColor
        )
        val modifier = button.modifier
        val shape = button.shape
        // Each side falls back to 0.dp on its own, so a missing contentPadding gives an
        // edge-to-edge content area instead of Material's default padding.
        val padding = PaddingValues(
            start = button.contentPadding?.start ?: 0.dp,
            top = button.contentPadding?.top ?: 0.dp,
            end = button.contentPadding?.end ?: 0.dp,
            bottom = button.contentPadding?.bottom ?: 0.dp
        )

        // Every state defaults to 0.dp, so a button without elevation data is drawn flat in all
        // states instead of with Material's default shadow.
        val elevation = ButtonDefaults.elevation(
            defaultElevation = button.elevation?.default ?: 0.dp,
            pressedElevation = button.elevation?.pressed ?: 0.dp,
            disabledElevation = button.elevation?.disabled ?: 0.dp,
            hoveredElevation = button.elevation?.hovered ?: 0.dp,
            focusedElevation = button.elevation?.focused ?: 0.dp
        )

        // No border is drawn when the description has none.
        val border = button.border?.let {
            BorderStroke(it.width, it.color)
        }


        // A null onClick makes the tap do nothing; otherwise the handler receives the button's own
        // action list.
        Button(
            onClick = {
                button.onClick?.clickHandler(actions = button.actions)
            },
            modifier = modifier,
            elevation = elevation,
            shape = shape,
            border = border,
            colors = colors,
            contentPadding = padding
        ) {
            // While loading, only this 28dp white spinner is shown. Every later branch checks
            // isLoading, so nothing else is drawn.
            if(button.isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(28.dp),
                    color = Color.White,
                    strokeWidth = 2.5.dp
                )
            }

            // A side icon counts only when its url is non-null and non-empty. For example, url ""
            // skips both this icon and the trailing spacer at the end of the row.
            if(!button.isLoading && button.sideIcon?.url.isNullOrEmpty().not()) {
                val sideIconPainter = rememberAsyncImagePainter(model = button.sideIcon?.url ?: "")
                val sideIconModifier = Modifier
                    .padding(end = button.sideIcon?.padding ?: 0.dp)
                    .size(button.sideIcon?.size ?: 0.dp)

                Image(
                    painter = sideIconPainter,
                    contentDescription = null,
                    modifier = sideIconModifier,
                    alignment = Alignment.CenterStart,
                    colorFilter = ColorFilter.tint(
                        color = button.sideIcon?.color ?: Color.Unspecified
                    )
                )

                // weight is available because Button's content runs in a RowScope. Paired with the
                // trailing spacer, it splits the leftover width evenly, which keeps the icon at
                // the start and centers the text and center icon.
                Spacer(modifier = Modifier.weight(1f))
            }

            // Empty text is skipped rather than drawn as an empty Text.
            if (button.isLoading.not() && button.text.isNotEmpty()) {
                Text(
                    text = button.text,
                    color = button.textColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Thin
                )
            }

            // The center icon follows the text and is separated from it by start padding rather
            // than end padding.
            if (button.isLoading.not() && button.centerIcon?.url.isNullOrEmpty().not()) {
                val centerIconPainter = rememberAsyncImagePainter(model = button.centerIcon?.url ?: "")
                val centerIconModifier = Modifier
                    .padding(start = button.centerIcon?.padding ?: 0.dp)
                    .size(button.centerIcon?.size ?: 0.dp)

                Image(
                    painter = centerIconPainter,
                    contentDescription = null,
                    modifier = centerIconModifier,
                    alignment = Alignment.Center,
                    colorFilter = ColorFilter.tint(
                        color = button.centerIcon?.color ?: Color.Unspecified
                    )
                )
            }

            // This uses the same condition as the side-icon branch so the two weighted spacers
            // always appear together; one spacer alone would push the text to the end.
            if(button.isLoading.not() && button.sideIcon?.url.isNullOrEmpty().not()) {
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}
