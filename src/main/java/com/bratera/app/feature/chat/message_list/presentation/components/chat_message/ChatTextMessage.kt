/*
 * Lays out the body of a chat text message: linkable text plus a time indicator, inside one area
 * that is clickable and long-clickable with a ripple. A SubcomposeLayout measures the time first,
 * then measures the text at its natural width. If that width fits beside the time, both share one
 * row with the time at the right edge. Otherwise the text is composed again, measured against the
 * parent constraints so it wraps, and the time moves below it. The same click handler is passed to
 * both the container and the text.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageTimeState
import com.bratera.app.uikit.compose.text.BSLinkableText
import com.bratera.app.uikit.compose.theme.BrateraDefaultDimens
import com.bratera.app.uikit.compose.theme.BrateraDimens
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.app.uikit.compose.theme.designSystem.BrateraColorSchema

import kotlin.math.max

private val dimens: BrateraDimens = BrateraTheme.dimens


private val colors: BrateraColorSchema = BrateraTheme.colorScheme

private val textStyle: BrateraTextStyle = BrateraTextStyle

@Composable
fun ChatTextMessage(
    modifier: Modifier = Modifier,
    message: String,
    urls: List<String>? = emptyList(),
    commands: List<String>? = emptyList(),
    timeState: ChatMessageTimeState,
    onClickListener: () -> Unit = {},
    onLongClickListener: (() -> Unit)? = {},
    onLinkClick: ((String) -> Unit)? = {},
    onBotActionClick: ((String) -> Unit)? = {}
) {
    // Remembered so the same source survives recomposition; combinedClickable uses it to track
    // press state for the ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val adjustedModifier = modifier
        .combinedClickable(
            interactionSource = interactionSource,
            indication = ripple(),
            onLongClick = onLongClickListener,
            onClick = onClickListener
        )
    // Use SubcomposeLayout to measure and adjust in the same frame
    SubcomposeLayout(modifier = adjustedModifier) { constraints ->
        val minWidth = 144.dp.roundToPx()
        // Dp values are turned into pixels inside the measure scope, so they follow the current
        // density.
        val spaceBetween = 8.dp.roundToPx() // Space between text and time

        // Measure time first
        val timeMeasurables = subcompose("time") {
            timeState.Content(modifier = Modifier.wrapContentWidth())
        }
        // The time is measured against the parent constraints before the text, because its width
        // decides how much room the text has.
        val timePlaceable = timeMeasurables.first().measure(constraints)

        // Calculate available width for text
        val availableWidthForText = constraints.maxWidth - timePlaceable.width - spaceBetween

        // Measure text to see if it fits in one line
        val textMeasurables = subcompose("text_check") {
            BSLinkableText(
                modifier = Modifier.wrapContentWidth(),
                text = message,
                urls = urls.orEmpty(),
                commands = commands.orEmpty(),
                onLinkClick = onLinkClick ?: {},
                onCommandClick = onBotActionClick ?: {},
                onTextClick = onClickListener
            )
        }
        // With no upper width bound, the text reports the width it needs when nothing forces it to
        // wrap.
        val textPlaceable = textMeasurables.first().measure(
            Constraints(minWidth = 0, maxWidth = Int.MAX_VALUE) // Measure without width constraint to get natural size
        )

        // Example: maxWidth 300, time 60 and spacing 8 leave 232, so text 200 wide fits and text
        // 250 wide does not. If the time alone is wider than the parent, the available width is
        // negative and every message takes the wrapped path.
        val textFitsInOneLine = textPlaceable.width <= availableWidthForText

        if (textFitsInOneLine) {
            // Case 1: Text and time fit in same line
            // Layout: [text] [space] [time]
            val totalContentWidth = textPlaceable.width + spaceBetween + timePlaceable.width
            // Example at density 1: text 40 + 8 + time 60 = 108, which is raised to 144, so the
            // time sits at x = 84 and the extra gap lands between the text and the time.
            val layoutWidth = max(totalContentWidth, minWidth)
            // Both children are placed at y = 0, so the row is as tall as the taller child.
            val layoutHeight = max(textPlaceable.height, timePlaceable.height)

            layout(layoutWidth, layoutHeight) {
                textPlaceable.placeRelative(0, 0)
                // Place time at the end of the layout
                val timeX = layoutWidth - timePlaceable.width
                timePlaceable.placeRelative(timeX, 0)
            }
        } else {
            // Case 2: Text takes multiple lines, time goes to bottom
            val textWrappedMeasurables = subcompose("text_wrapped") {
                // This uses a new slot key because a slot can be subcomposed only once per measure
                // pass. The unwrapped "text_check" placeable is measured but never placed.
                BSLinkableText(
                    modifier = Modifier.wrapContentWidth(),
                    text = message,
                    commands = commands.orEmpty(),
                    urls = urls.orEmpty(),
                    onLinkClick = onLinkClick ?: {},
                    onCommandClick = onBotActionClick ?: {},
                    onTextClick = onClickListener
                )
            }
            // measure text with original constraints so it can wrap naturally
            val textWrappedPlaceable = textWrappedMeasurables.first().measure(constraints)

            // Use the full available width
            val layoutWidth = constraints.maxWidth
            // The same spacing is used vertically here, as a gap between the last line of text and
            // the time.
            val timeYPosition = textWrappedPlaceable.height + spaceBetween
            val layoutHeight = timeYPosition + timePlaceable.height

            layout(layoutWidth, layoutHeight) {
                // Place text at top
                textWrappedPlaceable.placeRelative(0, 0)

                // Place time at bottom right, with extra space
                val timeX = layoutWidth - timePlaceable.width - spaceBetween
                // Unlike the one-line case, the time is inset by the spacing from the right edge.
                // Example: 300 - 60 - 8 = 232.
                timePlaceable.placeRelative(timeX, timeYPosition)
            }
        }
    }
}

@Preview(showBackground = true, widthDp = 360)
@Composable
private fun ChatTextMessagePreview() {
    // The theme wraps an empty body, so the preview shows only a 360dp background.
    BrateraTheme {
    }
}
