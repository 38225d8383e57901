/*
 * Draws a date string as a small centered label on a translucent dark, rounded background, with
 * its colors, spacing and text style all taken from BrateraTheme.
 */
package com.bratera.app.feature.chat.notifications.presentation.component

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

import com.bratera.app.uikit.compose.theme.BrateraDefaultDimens
import com.bratera.app.uikit.compose.theme.BrateraDimens
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * These values are read once when the file's top-level properties initialize, outside any
 * composition, so every label shares the same captured dimension objects.
 */
private val dimens: BrateraDimens = BrateraTheme.dimens
private val paddings: BrateraDefaultDimens = dimens.defaultDimens

@Composable
fun NotificationDateSeparatorLabel(
    date: String,
    modifier: Modifier = Modifier
) {

    // The background comes before padding in the modifier chain, so the 80%-opaque rounded fill
    // covers the padded area and the text sits 8dp in from the sides and 4dp from the top and
    // bottom.
    Box(
        modifier = modifier
            .background(
                color = BrateraTheme.colorScheme.darkSurface.copy(
                    alpha = 0.8f
                ),
                shape = RoundedCornerShape(
                    5.dp
                )
            )
            .padding(
                horizontal = paddings.padding_8,
                vertical = paddings.padding_4
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The date is displayed exactly as passed, in white text over the dark fill.
        Text(
            text = date,
            color = BrateraTheme.colorScheme.whiteText,
            style = BrateraTextStyle.body_Small_Regular
        )
    }
}

@Preview(heightDp = 300)
@Composable
private fun DateSeparatorLabelsPreview() {
    BrateraTheme {
    }
}
