/*
 * Draws a centered text label across the full width of the chat list, with only the text itself
 * tinted and padded so the tint hugs the label instead of spanning the row. The preview wraps it
 * in BrateraTheme so themed values resolve.
 */
package com.bratera.app.feature.chat.message_list.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.bratera.app.uikit.compose.theme.BrateraDefaultDimens
import com.bratera.app.uikit.compose.theme.BrateraDimens
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.app.uikit.compose.theme.designSystem.BrateraColorSchema

/**
 * Top-level value, so the theme dimensions are read once when the file loads rather than on each
 * composition.
 */
private val dimens: BrateraDimens = BrateraTheme.dimens
private val textStyle: BrateraTextStyle = BrateraTextStyle

/**
 * Full-width row showing the given text centered on a tinted background.
 */
@Composable
fun ChatLabelMessage(
    modifier: Modifier = Modifier,
    content: String,
) {
    // The caller's modifier gets full width, so Center alignment places the text in the middle of
    // the row.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The background comes before the padding, so the tint also covers the padded area around
        // the text.
        Text(
            modifier = Modifier
                .background(colors.lightBlueSurface)
                .padding(paddings.padding_4),
            text = content,
            color = colors.paragraphText1,
            style = textStyle.caption_large_Medium
        )
    }
}

@Preview
@Composable
private fun ChatLabelMessagePreview() {
    BrateraTheme {
        ChatLabelMessage(
            modifier = Modifier,
            content = "پنجشنبه"
        )
    }
}
