/*
 * Draws a given date string as a small rounded, semi-transparent pill centered in its container,
 * with a themed preview that renders one example.
 */
package com.bratera.app.feature.chat.message_list.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratera.app.uikit.compose.theme.BrateraColor
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Composable
fun DateSeparatorLabel(date: String, modifier: Modifier = Modifier) {
    // The caller's modifier sizes the Box, so a full-width modifier centers the pill horizontally
    // while the pill itself only wraps the text.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Text(
            text = date,
            modifier = Modifier
                .background(
                    color = BrateraTheme.colorScheme.darkSurface.copy(alpha = 0.8f),
                    shape = RoundedCornerShape(5.dp),
                )
                .padding(horizontal = 8.dp, vertical = 4.dp),
            color = BrateraColor.grayWhite,
            style = BrateraTextStyle.body_Small_Regular,
        )
    }
}

@Preview(heightDp = 300)
@Composable
private fun DateSeparatorLabelsPreview() {
    BrateraTheme {
        // The string is shown verbatim, since this composable does no date formatting of its own.
        DateSeparatorLabel(date = "Sunday 15 april 2024")
    }
}
