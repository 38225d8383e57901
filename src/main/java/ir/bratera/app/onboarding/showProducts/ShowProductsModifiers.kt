package ir.bratera.app.onboarding.showProducts

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

/**
 * For even positions, draws a thin vertical line along the right edge behind the content.
 */
internal fun Modifier.customDrawBehind(index: Int): Modifier = composed {
    if (index % 2 == 0) {
        drawBehind {
            // For example, density 3 gives a 6 px stroke.
            val strokeWidth = 2 * density
            // The end stops half a stroke above the bottom, so 100 px tall with 6 px ends at 97.
            val endY = size.height - strokeWidth / 2
            drawLine(
                color = Color(0xFFF5F5F5),
                start = Offset(size.width, 0f),
                end = Offset(size.width, endY),
                strokeWidth = strokeWidth
            )
        }
    } else {
        // Odd positions get the receiver back unchanged.
        this
    }
}
