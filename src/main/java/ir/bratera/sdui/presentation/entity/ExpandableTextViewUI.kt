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
 * An expandable text, set by mapToExpandableTextViewUI and read by ExpandableTextView. The view
 * reads value as text, moreText as maxText, textColor as color and direction as textDirection.
 */
data class ExpandableTextViewUI(
    val modifier: Modifier,
    val visible: Boolean,
    val value: String,
    val moreText: String,
    val lessText: String,
    val maxLine: Int,
    val isExpanded: Boolean,
    val textColor: Color,
    val fontSize: TextUnit,
    val fontStyle: FontStyle?,
    val fontWeight: FontWeight?,
    val fontFamily: FontFamily,
    val letterSpacing: TextUnit,
    val textDecoration: TextDecoration?,
    val textAlign: TextAlign?,
    val lineHeight: TextUnit,
    val overflow: TextOverflow,
    val softWrap: Boolean,
    val direction: TextDirection?,
    val shadow: Shadow?,
    val background: Color,
    val baselineShift: BaselineShift?,
    val fontSynthesis: FontSynthesis?,
    val hasDot: Boolean,
    val dotColor: String,
) {
    val text: String get() = value
    val maxText: String get() = moreText
    val color: Color get() = textColor
    val textDirection: TextDirection? get() = direction
}
