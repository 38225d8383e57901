/*
 * Renders a server-described text component with Compose, and adds a modifier that draws a dashed
 * underline under each laid-out text line. TextView maps the component's text settings onto Text
 * with a fixed font family and right-to-left direction. customDotted needs the TextLayoutResult of
 * text that is already laid out, and draws nothing while that result is null.
 */
package ir.bratera.app.sdui.presentation.ui.uikit

import android.graphics.Color.parseColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDirection
import ir.bratera.sdui.domain.enitity.UIComponent
import ir.bratera.sdui.presentation.theme.anjomanFontFamily

@Composable
fun TextView(sd: UIComponent.Text) {
    // When visible is false nothing is emitted, so the component takes no space in its parent
    // layout.
    if (sd.textUI.visible) {
        Text(
            text = sd.textUI.value,
            maxLines = sd.textUI.maxLines,
            overflow = sd.textUI.overflow,
            style = TextStyle(
                color = sd.textUI.color,
                fontSize = sd.textUI.fontSize,
                textDecoration = sd.textUI.textDecoration,
                fontFamily = anjomanFontFamily,
                fontWeight = sd.textUI.fontWeight,
                textDirection = TextDirection.Rtl
            ),
            modifier = sd.textUI.modifier,
        )

    }
}

fun Modifier.customDotted(
    hasDot: Boolean,
    dotColor: String,
    layout: TextLayoutResult?

): Modifier =
    if (hasDot) this.drawBehind {
        val dotHeight =
            4f
        // Each line gets its own path from its left edge to its right edge, so wrapped text gets
        // one dashed line per visual line.
        layout?.let {
            for (i in 0 until it.lineCount) {
                val path = Path()
                // The y position is the line bottom minus 4 plus 6. For a line bottom at 40, the
                // dashes sit at 42, 2 px below the text.
                path.moveTo(
                    x = it.getLineLeft(i),
                    y = it.getLineBottom(i) - dotHeight + 6f
                )  // Adjust 6f as needed for spacing
                path.lineTo(
                    x = it.getLineRight(i),
                    y = it.getLineBottom(i) - dotHeight + 6f
                )
                // parseColor runs on each draw and throws IllegalArgumentException for strings it
                // cannot parse. The 5-on, 5-off intervals give 5 px dashes with 5 px gaps, stroked
                // 3 px wide.
                drawPath(
                    path = path,
                    color = Color(parseColor(dotColor)),
                    style = Stroke(
                        width = 3f,
                        pathEffect = PathEffect.dashPathEffect(
                            intervals = floatArrayOf(
                                5f,
                                5f
                            )  // Adjust intervals as needed for spacing between dots
                        )
                    )

                )
            }
        }
    } else {
        this
    }
