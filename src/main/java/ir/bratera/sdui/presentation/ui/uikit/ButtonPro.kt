/*
 * Renders a Material Button configured entirely from a ButtonUI, including colours, modifier,
 * shape, padding, elevation and an optional border. Inside the button's row, a loading flag shows
 * only a spinner. Otherwise an optional start icon, the text and an optional end icon are laid out
 * in that order. Icons load from their URLs through Coil. Any missing padding, elevation or icon
 * size falls back to 0 dp.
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import ir.bratera.sdui.presentation.entity.ButtonUI

@Composable
fun ButtonPro(
    button: ButtonUI,
    onClick: () -> Unit,
) {
    // Each missing padding or elevation field becomes 0 dp, so a ButtonUI without these objects
    // gets a flat button with no content padding.
    Button(
        colors = ButtonDefaults.buttonColors(
            backgroundColor = button.backgroundColor,
            contentColor = button.contentColor),
        modifier = button.modifier,
        shape = button.shape,
        onClick = {
            onClick()
        },
        contentPadding = PaddingValues(
            start = button.padding?.start ?: 0.dp,
            end = button.padding?.end ?: 0.dp,
            top = button.padding?.top ?: 0.dp,
            bottom = button.padding?.bottom ?: 0.dp
        ),
        elevation = ButtonDefaults.elevation(
            defaultElevation = button.elevation?.defaultElevation ?: 0.dp,
            pressedElevation = button.elevation?.pressedElevation ?: 0.dp,
            disabledElevation = button.elevation?.disabledElevation ?: 0.dp,
            hoveredElevation = button.elevation?.hoveredElevation ?: 0.dp,
            focusedElevation = button.elevation?.focusedElevation ?: 0.dp

        ),
        border = button.border?.let { BorderStroke(it.width, it.color) },

        ) {
        // Circular Progressbar
        if (button.isLoading) {
            // While isLoading is true, this spinner is the only content, because every branch
            // below also requires !isLoading.
            CircularProgressIndicator(
                modifier = Modifier.size(28.dp),
                color = Color.White,
                strokeWidth = 2.5.dp
            )
        }
        // isNullOrEmpty() == false passes only for a non-null, non-empty URL. A null startIcon
        // yields a null url and skips the icon.
        if (!button.isLoading && button.startIcon?.url.isNullOrEmpty() == false) {
            val painter = rememberAsyncImagePainter(
                model = button.startIcon?.url ?: ""
            )

            // Padding goes on the icon's end side, spacing it from the text that follows.
            Image(
                painter,
                contentDescription = null,
                modifier = Modifier
                    .padding(0.dp, 0.dp, button.startIcon?.padding ?: 0.dp, 0.dp)
                    .size(button.startIcon?.size ?: 0.dp),
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(button.startIcon?.tint ?: Color.g())
                )
            // The weighted Spacer takes free width in the button's row, which pushes the text and
            // end icon away from the start icon.
            Spacer(modifier = Modifier.weight(1f))
        }

        //Text
        if (!button.isLoading && button.text.isNotEmpty()) {

            // Size and weight are fixed at 12 sp bold. The colour comes from textColor rather than
            // the button's contentColor.
            Text(
                text = button.text,
                color = button.textColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
        }

        if (!button.isLoading && button.endIcon?.url.isNullOrEmpty() == false) {

            val painter = rememberAsyncImagePainter(
                model = button.endIcon?.url ?: ""
            )

            // Here the padding sits on the icon's start side, separating it from the text before
            // it.
            Image(
                painter,
                contentDescription = null,
                modifier = Modifier
                    .padding(button.endIcon?.padding ?: 0.dp, 0.dp, 0.dp, 0.dp)
                    .size(button.endIcon?.size ?: 0.dp),
                alignment = Alignment.CenterEnd,
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(button.endIcon?.tint ?: Color.g())
            )
        }
        // This second weighted Spacer is also tied to the start icon. The two equal spacers split
        // the free width, so the text and end icon sit centred between the start icon and the
        // button's end.
        if (!button.isLoading && button.startIcon?.url.isNullOrEmpty() == false) {
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
