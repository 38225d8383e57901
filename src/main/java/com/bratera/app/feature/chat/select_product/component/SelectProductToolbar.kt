/*
 * Shows the header of the chat product-selection screen: a title on the left, a counter string on
 * the right, and a divider beneath them. The counter arrives as ready-made text, so the caller
 * does any counting or formatting and this composable only lays it out.
 */
package com.bratera.app.feature.chat.select_product.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.feature.chat.R
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Composable
fun SelectProductToolbar(
    modifier: Modifier = Modifier,
    selectProductCounterText: String,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // fillMaxWidth on the row lets SpaceBetween push the counter to the right edge. Without
        // it, the row would wrap its two texts and they would sit side by side.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = MediaComponentAdapter.defaultPadding24(BrateraTheme),
                    vertical = BrateraTheme.dimens.defaultDimens.padding_12,
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(id = R.string.product_send),
                color = BrateraTheme.colorScheme.titleText1,
                style = BrateraTextStyle.body_Large_Bold
            )
            // The counter uses the title's color and bold style, so the two read as one line.
            Text(
                text = selectProductCounterText,
                color = BrateraTheme.colorScheme.titleText1,
                style = BrateraTextStyle.body_Large_Bold
            )
        }
        // Unlike the bottom bar, this divider comes after the row and closes the header off from
        // the content below.
        HorizontalDivider(
            modifier = Modifier.background(color = BrateraTheme.colorScheme.divider),
            thickness = 1.dp,
            color = BrateraTheme.colorScheme.divider
        )
    }
}

/**
 * Previews the header with the counter text "1".
 */
@Preview(showBackground = true)
@Composable
private fun Preview(modifier: Modifier = Modifier) {
    BrateraTheme {
        SelectProductToolbar(selectProductCounterText = "1")
    }
}
