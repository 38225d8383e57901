/*
 * Holds a shared up-arrow icon, tinted white, used as the content of a vertical list's
 * scroll-to-top control.
 */
package ir.bratera.sdui.presentation.ui.uikit

import androidx.compose.foundation.Image
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

internal object VerticalListComposables {
    /**
     * With contentDescription null, accessibility services treat the icon as decorative.
     */
    val scrollToTopIcon: @Composable () -> Unit = {
        Image(
            imageVector = Icons.Filled.KeyboardArrowUp,
            contentDescription = null,
            colorFilter = ColorFilter.tint(Color.White)
        )
    }
}
