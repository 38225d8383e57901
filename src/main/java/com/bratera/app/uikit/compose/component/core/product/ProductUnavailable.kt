/*
 * Draws an "unavailable" marker as one row: a thin horizontal rule in the default icon colour,
 * followed by the localized unavailable label. It keeps no state, and only the caller's modifier
 * shapes the outer row.
 */
package com.bratera.app.uikit.compose.component.core.product

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Composable
fun ProductUnavailable(
    modifier: Modifier = Modifier
) {
    // The row wraps its content, and its children are centred vertically so the rule lines up with
    // the middle of the label.
    Row(
        modifier = modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f makes the rule take whatever width the row has left after the label is
        // measured. Its height comes from the width_1 dimen, so it reads as a line rather than a
        // block.
        Box(
            modifier = Modifier
                .weight(1f)
                .height(BrateraTheme.dimens.defaultDimens.width_1)
                .background(BrateraTheme.colorScheme.defaultIcon)
        )

        // The start padding comes from MediaComponentAdapter for the current theme, which sets the
        // gap between the rule and the label.
        Text(
            text = stringResource(R.string.unavailable),
            modifier = Modifier.padding(start = MediaComponentAdapter.textStartPadding(BrateraTheme)),
            color = BrateraTheme.colorScheme.titleText1,
            textAlign = TextAlign.Center,
            style = BrateraTextStyle.body_Small_Medium,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ProductUnavailablePreview() {
    BrateraTheme {

    }
}
