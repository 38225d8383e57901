/*
 * Builds an ExpandableTextViewUI by reading a long set of text attributes from the map. Each raw
 * string is turned into a Compose text type through a get* converter, and everything is passed to
 * the UI model with a modifier built from the attrs, actions and listener. Numeric sizes are read
 * as nullable integers and only become sp values when the model is constructed, so an unset size
 * becomes TextUnit.Unspecified.
 */
package ir.bratera.sdui.presentation.mapper

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.Color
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
import ir.bratera.sdui.presentation.entity.ExpandableTextViewUI
import ir.bratera.sdui.presentation.ui.ActionHandler

fun mapToExpandableTextViewUI(
    name: String,
    attrs: SnapshotStateMap<String, String>,
    actions: List<ViewActionEntity>?,
    listener: ActionHandler
): ExpandableTextViewUI {
    val value = getAttrString(attrs, name, "value", "")
    // The collapsed-state label comes from the key max_text and is stored as moreText; lessText
    // has its own key and default.
    val moreText = getAttrString(attrs, name, "max_text", "... بیشتر")
    val lessText = getAttrString(attrs, name, "less_text", "کمتر")
    // max_line falls back to 1 and is what the model receives as maxLine.
    val maxLine = getAttrInt(attrs, name, "max_line", 1)
    val maxLines = getAttrInt(attrs, name, "max_lines", Int.MAX_VALUE)
    // The text starts expanded unless is_expanded is false.
    val isExpanded = getAttrBoolean(attrs, name, "is_expanded", true)
    val textColor = getAttrColor(attrs, name, "color", Color.Unspecified)
    val baselineShift = getBaselineShift(getAttrStringNullable(attrs, name, "baseline_shift", null))
    val shadowColor = getAttrColor(attrs, name, "shadow_color", Color.Black)
    val shadowBlurRadius = getAttrFloat(attrs, name, "shadow_blur_radius", 0f)
    // The shadow color and blur radius are read first so that getShadow can combine them with the
    // shadow string; blur falls back to 0f and color to black.
    val shadow = getShadow(
        getAttrStringNullable(attrs, name, "shadow", null),
        shadowColor,
        blurRadius = shadowBlurRadius
    )
    val hasDot = getAttrBoolean(attrs, name, "has_dot", false)
    // dotColor stays a raw hex string, unlike the other colors, which are converted with
    // getAttrColor.
    val dotColor = getAttrString(attrs, name, "dot_color", "#888888")
    // font_size, letter_spacing and line_height are nullable ints, so an absent value can be told
    // apart from zero when sp units are applied below.
    val fontSize = getAttrIntNullable(attrs, name, "font_size", null)
    val fontWeight = getFontWight(getAttrStringNullable(attrs, name, "font_weight", null))
    val fontStyle = getFontStyle(getAttrStringNullable(attrs, name, "font_style", null))
    val textAlign = getTextAlign(getAttrStringNullable(attrs, name, "text_align", null))
    val textDecoration =
        getTextDecoration(getAttrStringNullable(attrs, name, "text_decoration", null))
    val overFlow =
        getOverFlow(getAttrStringNullable(attrs, name, "overflow", null))
    val fontFamily =
        getFontFamily(getAttrStringNullable(attrs, name, "font_family", null))
    val letterSpacing =
        getAttrIntNullable(attrs, name, "letter_spacing", null)
    val lineHeight =
        getAttrIntNullable(attrs, name, "line_height", null)
    val softWrap =
        getAttrBoolean(attrs, name, "soft_wrap", false)
    // Text direction uses "RTL" as its fallback string before conversion, unlike the other
    // converted attributes, which fall back to null.
    val direction = getTextDirection(getAttrStringNullable(attrs, name, "text_direction", "RTL"))
    val background =
        getAttrColor(attrs, name, "background", Color.Unspecified)
    val fontSynthesis =
        getFontSynthesis(getAttrStringNullable(attrs, name, "font_synthesis", null))
    return ExpandableTextViewUI(
        modifier = getModifier(attrs, name, actions, listener),
        visible = getAttrBoolean(attrs, name, "visible", true),
        value = value,
        moreText = moreText,
        lessText = lessText,
        maxLine = maxLine,
        isExpanded = isExpanded,
        textColor = textColor,
        fontSize = if (fontSize != null) fontSize.sp else TextUnit.Unspecified,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = if (letterSpacing != null) letterSpacing.sp else TextUnit.Unspecified,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = if (lineHeight != null) lineHeight.sp else TextUnit.Unspecified,
        overflow = overFlow,
        softWrap = softWrap,
        direction = direction,
        shadow = shadow,
        background = background,
        baselineShift = baselineShift,
        fontSynthesis = fontSynthesis,
        hasDot = hasDot,
        dotColor = dotColor,
    )
 }
