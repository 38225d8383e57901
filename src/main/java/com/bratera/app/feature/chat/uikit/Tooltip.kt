/*
 * Draws a dark speech-bubble tooltip: a rounded box holding one caption, stacked above a small
 * triangular pointer. A Column puts the bubble first and the pointer second, both left-aligned.
 * The pointer's horizontal position therefore comes from its start padding, not from the text
 * width. The bubble fill and the pointer share the paragraphText2 colour, so they read as one
 * shape.
 */
package com.bratera.app.feature.chat.uikit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * The caller's modifier goes only to the outer Column, so sizing or placing it moves the bubble
 * and pointer together.
 */
@Composable
fun Tooltip(modifier: Modifier = Modifier, text: String) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Background comes before padding, so the fill covers the padded area and the text sits
        // inset inside the rounded rectangle.
        Box(
            modifier = Modifier
                .background(
                    color = BrateraTheme.colorScheme.paragraphText2,
                    shape = RoundedCornerShape(BrateraTheme.dimens.defaultDimens.padding_4)
                )
                .padding(
                    horizontal = MediaComponentAdapter.defaultPadding4(BrateraTheme),
                    vertical = BrateraTheme.dimens.defaultDimens.padding_4
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = text,
                color = BrateraTheme.colorScheme.whiteText,
                style = BrateraTextStyle.caption_Small_Medium
            )
        }
        // The start padding shifts the pointer right of the bubble's left edge. The 1dp upward
        // offset overlaps the bubble's bottom so no gap shows.
        Box(
            modifier = Modifier
                .align(Alignment.Start)
                .padding(
                    start = MediaComponentAdapter.defaultPadding16(BrateraTheme)
                )
                .offset(y = (-1).dp)
                .drawBehind {
                    // Downward-pointing arrow centred under the bubble
                    val path = Path()
                    // Arrow size is fixed in dp. The box size only sets the centre line at
                    // size.width / 2.
                    val arrowWidth = 16.dp.toPx()
                    val arrowHeight = 10.dp.toPx()

                    // The tip sits at the bottom centre and the base runs along the top: at
                    // density 1 with a 16 px box, the points are (8,10), (0,0) and (16,0).
                    path.moveTo(size.width / 2f, arrowHeight)
                    path.lineTo(size.width / 2f - arrowWidth / 2f, 0f)
                    path.lineTo(size.width / 2f + arrowWidth / 2f, 0f)
                    path.close()

                    drawPath(
                        path = path,
                        color = BrateraTheme.colorScheme.paragraphText2
                    )
                },
            contentAlignment = Alignment.TopStart
        ) {
            // This empty spacer gives the pointer box its size, which drawBehind reads as
            // size.width after padding.
            Box(
                modifier = Modifier.size(
                    width = BrateraTheme.dimens.defaultDimens.padding_16,
                    height = BrateraTheme.dimens.defaultDimens.padding_10,
                ),
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun TooltipLongTextPreview() {
    BrateraTheme {
    }
}
