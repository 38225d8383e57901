/*
 * Draws the action strip at the bottom of the chat product-selection screen: a thin divider, then
 * a row with a send button and a cancel button. It keeps no state of its own. The caller decides
 * whether send is enabled and receives both clicks through the two lambdas, which go to the
 * buttons unchanged.
 */
package com.bratera.app.feature.chat.select_product.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratera.app.common.features.utils.testResourceId
import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.feature.chat.R
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSButtonType
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Composable
fun SelectProductBottomBar(
    modifier: Modifier = Modifier,
    sendButtonDisabled: Boolean = false,
    onSendClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    // The caller's modifier is applied to the outer column, so any size or padding it adds wraps
    // the divider and the buttons together.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The divider sits above the buttons and separates the bar from the content over it.
        HorizontalDivider(
            modifier = Modifier.background(color = BrateraTheme.colorScheme.divider),
            thickness = 1.dp,
            color = BrateraTheme.colorScheme.divider
        )
        // Horizontal padding comes from MediaComponentAdapter and vertical padding from the theme
        // dimensions.
        Row(
            modifier = Modifier
                .padding(
                    horizontal = MediaComponentAdapter.defaultPadding24(BrateraTheme),
                    vertical = BrateraTheme.dimens.defaultDimens.padding_12,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the send button all the row width that the cancel button does not
            // take. Only this button reacts to sendButtonDisabled.
            BSButton(
                modifier = Modifier
                    .testResourceId("CHAT_SELECT_PRODUCT_BOTTOM_BAR_BTN_SEND")
                    .weight(1f),
                text = stringResource(id = R.string.send),
                size = BSButtonSize.Size40,
                isDisabled = sendButtonDisabled,
                onClick = onSendClick,
            )
            // With no weight, cancel keeps its natural width, and its start padding makes the gap
            // between the two buttons. It is never disabled here.
            BSButton(
                modifier = Modifier
                    .testResourceId("CHAT_SELECT_PRODUCT_BOTTOM_BAR_BTN_DISMISS")
                    .padding(
                        start = MediaComponentAdapter.defaultPadding16(BrateraTheme)
                    ),
                text = stringResource(id = R.string.cancel_send),
                type = BSButtonType.SecondaryBorder,
                size = BSButtonSize.Size40,
                onClick = onCancelClick,
            )
        }
    }
}

/**
 * Renders the bar inside the theme with no-op callbacks and send enabled by default.
 */
@Preview(showBackground = true)
@Composable
private fun Preview(modifier: Modifier = Modifier) {
    BrateraTheme {
        SelectProductBottomBar(
            onSendClick = {},
            onCancelClick = {},
        )
    }
}
