/*
 * Shows text that, when collapsed, is cut to a line limit and ends with a "more" label, and when
 * expanded shows the full text followed by a "less" label. The Text reports each layout into
 * state, and a LaunchedEffect keyed on that layout rewrites the displayed string. A click flips
 * the expanded state, which changes maxLines and so produces a new layout that runs the effect
 * again. The same layout is handed to customDotted.
 */
package ir.bratera.sdui.presentation.ui.uikit

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import ir.bratera.app.sdui.presentation.ui.uikit.customDotted
import ir.bratera.sdui.presentation.entity.ExpandableTextViewUI
import ir.bratera.sdui.presentation.theme.anjomanFontFamily

@Composable
fun ExpandableTextView(expandableTextViewUI: ExpandableTextViewUI) {
    val text = expandableTextViewUI.text
    val maxLine = expandableTextViewUI.maxLine
    // These states are keyed on the text, expansion state and line limit, so a later
    // expandableTextViewUI with different values resets them.
    val initialExpanded = expandableTextViewUI.isExpanded
    val isExpanded = remember(text, initialExpanded, maxLine) { mutableStateOf(initialExpanded) }
    val textLayoutResultState = remember(text, initialExpanded, maxLine) { mutableStateOf<TextLayoutResult?>(null) }
    // Stays false until an overflowing collapsed layout is seen, so text that fits is never
    // toggleable.
    val isClickable = remember(text, initialExpanded, maxLine) { mutableStateOf(false) }
    // Starts as the raw text, so the first layout measures the unmodified string.
    val finalText = remember(text, initialExpanded, maxLine) { mutableStateOf(text) }
    val textLayoutResult = textLayoutResultState.value

    // Relaunches for every new layout object, including the one produced after finalText itself
    // changes.
    LaunchedEffect(textLayoutResult) {
        // Before the first onTextLayout callback there is nothing to measure.
        if (textLayoutResult == null) return@LaunchedEffect
        if (isExpanded.value) {
            // The expanded form is always rebuilt from the original text, never from a previously
            // truncated string.
            finalText.value = "$text ${expandableTextViewUI.lessText}"
        } else {
            if (!isExpanded.value && textLayoutResult.hasVisualOverflow) {
                // Character offset where the last allowed line ends; with maxLine 3 this reads
                // line index 2.
                val lineEndIndex = textLayoutResult.getLineEnd(maxLine - 1)
                val clickableText = expandableTextViewUI.maxText
                // Removes as many characters as the label has, so it fits on that last line; a
                // line end of 120 with an 8-character label keeps 112 characters.
                val newText = text.substring(0, lineEndIndex).dropLast(clickableText.length)
                // Trim trailing spaces and dots before appending the "more" text
                var trimmedText = ""
                var currentIndex = newText.lastIndex
                // Scans backward past spaces and dots, so "word.. " becomes "word"; if every
                // character is a space or dot, trimmedText stays empty and only the label remains.
                while (currentIndex >= 0) {
                    val currentChar = newText[currentIndex]
                    if (currentChar == ' ' || currentChar == '.') {
                        currentIndex--
                    } else {
                        trimmedText = newText.substring(0, currentIndex + 1)
                        break
                    }
                }
                finalText.value = "$trimmedText$clickableText"
                isClickable.value = true
            }
        }
    }

    // When hidden, no Text is composed, so no layout arrives and the effect never rewrites the
    // text.
    if (expandableTextViewUI.visible) {
        Text(
            text = finalText.value,
            modifier = expandableTextViewUI.modifier
                .clickable(enabled = isClickable.value) {
                    // Toggling changes maxLines below, forcing a relayout that drives the effect.
                    isExpanded.value = !isExpanded.value
                }
                .animateContentSize()
                .customDotted(
                    hasDot = expandableTextViewUI.hasDot,
                    dotColor = expandableTextViewUI.dotColor,
                    layout = textLayoutResultState.value,
                ),
            overflow = expandableTextViewUI.overflow,
            softWrap = expandableTextViewUI.softWrap,
            maxLines = if (isExpanded.value) Int.MAX_VALUE else maxLine,
            onTextLayout = { textLayoutResultState.value = it },
            style = TextStyle(
                color = expandableTextViewUI.color,
                fontSize = expandableTextViewUI.fontSize,
                fontWeight = expandableTextViewUI.fontWeight,
                fontStyle = expandableTextViewUI.fontStyle,
                fontSynthesis = expandableTextViewUI.fontSynthesis,
                fontFamily = anjomanFontFamily,
                letterSpacing = expandableTextViewUI.letterSpacing,
                textDecoration = expandableTextViewUI.textDecoration,
                textAlign = expandableTextViewUI.textAlign ?: TextAlign.Unspecified,
                lineHeight = expandableTextViewUI.lineHeight,
                background = expandableTextViewUI.background,
                baselineShift = expandableTextViewUI.baselineShift,
                shadow = expandableTextViewUI.shadow,
                textDirection = expandableTextViewUI.textDirection ?: TextDirection.Unspecified,
            ),

            )
    }

}
