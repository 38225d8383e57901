/*
 * Holds process-wide mutable screen width and height, both zero until something assigns them.
 */
package ir.bratera.sdui.domain.utils

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object ServerDrivenUiUtils {
    var screenWidthSize: Dp = 0.dp
    var screenHeightSize: Dp = 0.dp
}
