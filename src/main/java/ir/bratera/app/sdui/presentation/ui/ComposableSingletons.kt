/*
 * Holds three fixed composable lambdas: the first two draw nothing, and the third draws one Image
 * with no content description, tinted by a single color.
 */
package ir.bratera.app.sdui.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

object ComposableSingletons {
    val `lambda-1`: @Composable () -> Unit = {}

    val `lambda-2`: @Composable () -> Unit = {}

    val `lambda-3`: @Composable () -> Unit = {
        Image(
            x.b_2.a(w.a_2.a),
            contentDescription = null,
            colorFilter = ColorFilter.tint(Color.h)
        )
    }
}
