/*
 * Turns a text component's string attributes into a TextUI object. Small lookup functions
 * translate exact, case-sensitive uppercase keywords into Compose text types. mapToTextUI reads
 * each attribute from the shared state map by component name and key, passes keyword attributes
 * through those lookups, and converts numeric sizes to sp. It also builds the modifier from the
 * actions and listener. Most lookups return null for an unknown keyword or for null, but font
 * family and overflow fall back to a fixed value instead.
 */
package ir.bratera.sdui.presentation.mapper

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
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
import androidx.compose.ui.unit.sp

import ir.bratera.sdui.core.extension.getAttrBoolean
import ir.bratera.sdui.core.extension.getAttrColor
import ir.bratera.sdui.core.extension.getAttrFloat
import ir.bratera.sdui.core.extension.getAttrInt
import ir.bratera.sdui.core.extension.getAttrIntNullable
import ir.bratera.sdui.core.extension.getAttrString
import ir.bratera.sdui.core.extension.getAttrStringNullable
import ir.bratera.sdui.core.extension.getModifier
import ir.bratera.sdui.domain.enitity.ViewActionEntity
import ir.bratera.sdui.presentation.entity.TextUI
import ir.bratera.sdui.presentation.ui.ActionHandler

/**
 * Only the three exact keywords are matched. Null or any other string, such as lowercase
 * "subscript", gives null rather than BaselineShift.None.
 */
internal fun getBaselineShift(attrStringNullable: String?): BaselineShift? {
    return when (attrStringNullable) {
        "SUBSCRIPT" -> BaselineShift.Subscript
        "NONE" -> BaselineShift.None
        "SUPERSCRIPT" -> BaselineShift.Superscript
        else -> null
    }
}

/**
 * Unlike most lookups here, this one never returns null: null or an unknown keyword falls through
 * to FontFamily.Default, the same as "DEFAULT".
 */
internal fun getFontFamily(attrString: String?): FontFamily {
    return when (attrString) {
        "DEFAULT" -> FontFamily.Default
        "SERIF" -> FontFamily.Serif
        "SANS_SERIF" -> FontFamily.SansSerif
        "MONOSPACE" -> FontFamily.Monospace
        "CURSIVE" -> FontFamily.Cursive
        else -> FontFamily.Default
    }
}

/**
 * Only "NORMAL" and "ITALIC" are recognised, and the comparison is case-sensitive, so "italic" or
 * null yields null.
 */
internal fun getFontStyle(attrStringNullable: String?): FontStyle? {
    return if (attrStringNullable == "NORMAL")
        FontStyle.Normal
    else
        if (attrStringNullable == "ITALIC")
            FontStyle.Italic
        else null
}

/**
 * An unmatched or null value gives null, not FontSynthesis.None; only the literal "NONE" selects
 * None.
 */
internal fun getFontSynthesis(attrStringNullable: String?): FontSynthesis? {
    return when (attrStringNullable) {
        "WEIGHT" -> FontSynthesis.Weight
        "ALL" -> FontSynthesis.All
        "NONE" -> FontSynthesis.None
        "STYLE" -> FontSynthesis.Style
        else -> null
    }
}

/**
 * Covers both named weights and the numeric W100–W900 keywords, so "W700" maps to FontWeight.W700.
 * Any other value gives null.
 */
internal fun getFontWight(attrString: String?): FontWeight? {
    return when (attrString) {
        "MEDIUM" -> FontWeight.Medium
        "NORMAL" -> FontWeight.Normal
        "BOLD" -> FontWeight.Bold
        "THIN" -> FontWeight.Thin
        "W100" -> FontWeight.W100
        "W200" -> FontWeight.W200
        "W300" -> FontWeight.W300
        "W500" -> FontWeight.W500
        "W400" -> FontWeight.W400
        "W600" -> FontWeight.W600
        "W700" -> FontWeight.W700
        "W800" -> FontWeight.W800
        "W900" -> FontWeight.W900
        "BLACK" -> FontWeight.Black
        "LIGHT" -> FontWeight.Light
        "EXTRA_LIGHT" -> FontWeight.ExtraLight
        "EXTRA_BOLD" -> FontWeight.ExtraBold
        "SEMI_BOLD" -> FontWeight.SemiBold
        else -> null
    }
}

/**
 * Null or an unknown value gives TextOverflow.Clip, the same result as "CLIP", so the result is
 * never null.
 */
internal fun getOverFlow(s: String?): TextOverflow {
    return when (s) {
        "VISIBLE" -> TextOverflow.Visible
        "ELLIPSIS" -> TextOverflow.Ellipsis
        "CLIP" -> TextOverflow.Clip
        else -> TextOverflow.Clip
    }
}

/**
 * "NONE" returns Shadow.None and ignores the other arguments. "CUSTOM" builds a shadow from color,
 * offset and blurRadius, so all three must be non-null there. Any other keyword gives null. With
 * the defaults, passing just "CUSTOM" yields a black shadow with zero offset and zero blur.
 */
internal fun getShadow(
    attrStringNullable: String?,
    color: Color? = Color(0xFF000000),
    offset: Offset? = Offset.Zero,
    blurRadius: Float? = 0f,
): Shadow? {
    return when (attrStringNullable) {
        "NONE" -> Shadow.None
        "CUSTOM" -> Shadow(color!!, offset!!, blurRadius!!)
        else -> null
    }
}

/**
 * Six keywords are matched. Null or anything else gives null.
 */
internal fun getTextAlign(attrStringNullable: String?): TextAlign? {
    return when (attrStringNullable) {
        "JUSTIFY" -> TextAlign.Justify
        "END" -> TextAlign.End
        "LEFT" -> TextAlign.Left
        "RIGHT" -> TextAlign.Right
        "START" -> TextAlign.Start
        "CENTER" -> TextAlign.Center
        else -> null
    }
}

/**
 * The underline keyword must be spelled "UNDER_LINE" with an underscore; "UNDERLINE" yields null.
 */
internal fun getTextDecoration(attrStringNullable: String?): TextDecoration? {
    return when (attrStringNullable) {
        "LINE_THROUGH" -> TextDecoration.LineThrough
        "UNDER_LINE" -> TextDecoration.Underline
        "NONE" -> TextDecoration.None
        else -> null
    }
}

/**
 * Null or any other keyword gives null.
 */
internal fun getTextDirection(attrStringNullable: String?): TextDirection? {
    return when (attrStringNullable) {
        "LTR" -> TextDirection.Ltr
        "RTL" -> TextDirection.Rtl
        "CONTENT_OR_LTR" -> TextDirection.ContentOrLtr
        "CONTENT_OR_RTL" -> TextDirection.ContentOrRtl
        "CONTENT" -> TextDirection.Content
        else -> null
    }
}

/**
 * Each attribute is read independently from attrs using this component's name, a key and a
 * fallback argument. Keyword attributes pass through the lookups above before everything is
 * assembled into one TextUI.
 */
internal fun mapToTextUI(
    name: String,
    attrs: SnapshotStateMap<String, String>,
    actions: List<ViewActionEntity>?,
    listener: ActionHandler
): TextUI {
    val color = getAttrColor(attrs, name, "color", Color.Unspecified)
    val overflow = getOverFlow(getAttrStringNullable(attrs, name, "overflow", null))
    // Int.MAX_VALUE is passed as the fallback for max_lines.
    val maxLine = getAttrInt(attrs, name, "max_lines", Int.MAX_VALUE)
    val fontFamily = getFontFamily(getAttrStringNullable(attrs, name, "font_family", null))
    // Size-like values are read as nullable Ints so the construction below can tell an absent
    // value from a given one.
    val fontSize = getAttrIntNullable(attrs, name, "font_size", null)
    val fontWeight = getFontWight(getAttrStringNullable(attrs, name, "font_weight", null))
    val letterSpacing = getAttrIntNullable(attrs, name, "letter_spacing", null)
    val lineHeight = getAttrIntNullable(attrs, name, "line_height", null)
    val softWrap = getAttrBoolean(attrs, name, "soft_wrap", false)
    val textAlign = getTextAlign(getAttrStringNullable(attrs, name, "text_align", null))
    val textDecoration = getTextDecoration(getAttrStringNullable(attrs, name, "text_decoration", null))
    val fontStyle = getFontStyle(getAttrStringNullable(attrs, name, "font_style", null))
    val backgroundColor =
        getAttrColor(attrs, name, "background", Color.Unspecified)
    val baselineShift = getBaselineShift(getAttrStringNullable(attrs, name, "baseline_shift", null))
    val fontSynthesis = getFontSynthesis(getAttrStringNullable(attrs, name, "font_synthesis", null))
    // Text direction is the only keyword lookup given a non-null fallback, "RTL". When that
    // fallback is used, the result is TextDirection.Rtl instead of null.
    val textDirection = getTextDirection(getAttrStringNullable(attrs, name, "text_direction", "RTL"))
    // No offset is passed, so a "CUSTOM" shadow always uses Offset.Zero. Only its colour and blur
    // radius come from attributes, with a black colour and 0f blur as fallbacks.
    val shadowEnum = getShadow(
        attrStringNullable = getAttrStringNullable(attrs, name, "shadow", null),
        color = getAttrColor(attrs, name, "shadow_color", Color(0xFF000000)),
        blurRadius = getAttrFloat(attrs, name, "shadow_blur_radius", 0f),
    )
    val hasDot = getAttrBoolean(attrs, name, "has_dot", false)
    // Unlike color and background, the dot colour stays a raw string here and is not converted to
    // a Color.
    val dotColor = getAttrString(attrs, name, "dot_color", "#888888")
    val value = getAttrString(attrs, name, "value", "")
    // The modifier is the only value that depends on actions and listener.
    val modifier: Modifier = getModifier(attrs, name, actions, listener)
    val visible = getAttrBoolean(attrs, name, "visible", true)
    // Nullable sizes become sp here, or TextUnit.Unspecified when absent. For example, line_height
    // 20 becomes 20.sp, and no font_size gives Unspecified.
    return TextUI(
        value = value,
        modifier = modifier,
        visible = visible,
        color = color,
        lineHeight = lineHeight?.sp ?: TextUnit.Unspecified,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing?.sp ?: TextUnit.Unspecified,
        textDecoration = textDecoration,
        textAlign = textAlign,
        fontSize = fontSize?.sp ?: TextUnit.Unspecified,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLine,
        textDirection = textDirection,
        shadow = shadowEnum,
        backgroundColor = backgroundColor,
        baselineShift = baselineShift,
        fontSynthesis = fontSynthesis,
        hasDot = hasDot,
        dotColor = dotColor
    )
}
