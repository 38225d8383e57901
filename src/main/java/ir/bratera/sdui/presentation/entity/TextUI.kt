package ir.bratera.sdui.presentation.entity

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * A text view's value and style, as mapToTextUI reads them. dotColor stays a raw colour string.
 */
data class TextUI(
    val value: String,
    val modifier: Modifier,
    val visible: Boolean,
    val color: Color,
    val lineHeight: TextUnit,
    val fontStyle: FontStyle?,
    val fontWeight: FontWeight?,
    val fontFamily: FontFamily,
    val letterSpacing: TextUnit,
    val textDecoration: TextDecoration?,
    val textAlign: TextAlign?,
    val fontSize: TextUnit,
    val overflow: TextOverflow,
    val softWrap: Boolean,
    val maxLines: Int,
    val textDirection: TextDirection?,
    val shadow: Shadow?,
    val backgroundColor: Color,
    val baselineShift: BaselineShift?,
    val fontSynthesis: FontSynthesis?,
    val hasDot: Boolean,
    val dotColor: String,
)
