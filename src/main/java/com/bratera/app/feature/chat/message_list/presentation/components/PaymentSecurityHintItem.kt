/*
 * Shows a yellow, rounded hint card that warns about payment security, built from two string
 * resources and three text parts from remote config. The first paragraph joins a lead-in, a bold
 * blue rules phrase and part1. A Canvas in the same Box draws a dotted underline over that
 * paragraph at fixed offsets. Tapping anywhere on the first paragraph calls onRulesClick. part2
 * and part3 follow as separate justified paragraphs, spaced 8dp apart by the Column.
 */
package com.bratera.app.feature.chat.message_list.presentation.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratera.app.feature.chat.R
import com.bratera.app.feature.chat.featureflag.ChatRemoteConfig
import com.bratera.app.uikit.compose.theme.BrateraColor
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Composable
fun PaymentSecurityHint(
    modifier: Modifier = Modifier,
    rulesText: ChatRemoteConfig.MessagesPage.ChatRulesText,
    onRulesClick: () -> Unit
) {
    Column(
        modifier = modifier
            .background(
                color = BrateraColor.yellow_100,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(
                vertical = 12.dp,
                horizontal = 8.dp
            ),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        val annotatedString = buildAnnotatedString {
            append(stringResource(R.string.payment_security_hint_according_to))
            append(" ")

            // The "URL"/"rules" annotation covers only the text appended before pop(), so the bold
            // rules phrase is the only tagged span and part1 stays outside it.
            pushStringAnnotation(
                tag = "URL",
                annotation = "rules"
            )

            withStyle(
                style = SpanStyle(
                    color = BrateraColor.blue,
                    fontWeight = FontWeight.Bold
                )
            ) {
                append(stringResource(R.string.payment_security_hint_rules))
            }

            pop()

            append(" ")
            append(rulesText.part1)
        }


        // The Box stacks the Canvas on top of the Text, with both anchored at the top start
        // corner, so the underline is placed by fixed dp offsets and not by the measured text
        // layout.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .pointerInput(Unit) {
                        // Taps are detected on the whole Text and the annotation is never looked
                        // up, so a tap on any word of the paragraph triggers onRulesClick.
                        detectTapGestures { onRulesClick() }
                    },
                text = annotatedString,
                color = BrateraColor.gray_800,
                style = BrateraTextStyle.body_Small_Regular.copy(
                    textAlign = TextAlign.Justify
                )
            )

            // Dotted underline drawn beneath the rules link
            Canvas(
                modifier = Modifier
                    .width(55.dp)
                    .padding(start = 25.dp, top = 18.dp)
            ) {
                // dotSize and gap are raw pixels, not dp, so the dots get denser and smaller on
                // high-density screens.
                val dotSize = 2f
                val gap = 8f
                var x = 0f
                val color = BrateraColor.blue
                // The drawing area is 55dp minus the 25dp start padding, which leaves 30dp. At a
                // density of 2 that is 60px, so dots are drawn at x = 0, 8, …, 56, giving eight
                // dots. y = 0 is the top of the padded area, which is 18dp below the Box top.
                while (x < size.width) {
                    drawCircle(
                        color = color,
                        radius = dotSize,
                        center = Offset(x, 0f)
                    )
                    x += gap
                }
            }
        }

        // part2 and part3 are plain Text with no tap handling, so only the first paragraph
        // responds to clicks.
        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = rulesText.part2,
            color = BrateraColor.gray_800,
            style = BrateraTextStyle.body_Small_Regular.copy(
                textAlign = TextAlign.Justify
            )
        )

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = rulesText.part3,
            color = BrateraColor.gray_800,
            style = BrateraTextStyle.body_Small_Regular.copy(
                textAlign = TextAlign.Justify
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewPaymentSecurityHint() {
    BrateraTheme {
        // The preview supplies fixed sample text and an empty click handler, so the layout can be
        // checked without loading remote config.
        PaymentSecurityHint(
            rulesText = ChatRemoteConfig.MessagesPage.ChatRulesText(
                part1 = "",
                part2 = "از انجام معاملات خارج از اپلیکیشن خودداری کنید",
                part3 = "از پشتیبانی خسارت دریافت کنید"
            ),
            onRulesClick = { }
        )
    }
}
