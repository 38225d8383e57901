/*
 * Renders the bottom action area of the order-processing selection screen: a divider above a
 * padded row that holds a send button and a clear button. Each button's label and disabled flag
 * come from a SelectOrderProcessingState.Button that the caller passes in. Clicks go straight to
 * the two callback lambdas, and the composable keeps no state of its own. So any change to the
 * buttons must arrive as new parameters on recomposition.
 */
package com.bratera.app.feature.chat.select_order_processing.component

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratera.app.common.features.utils.testResourceId
import com.bratera.app.feature.basket.presentation.success_add_to_basket.defaultPadding16
import com.bratera.app.feature.basket.presentation.success_add_to_basket.defaultPadding24
import com.bratera.app.feature.chat.select_order_processing.viewmodel.state.SelectOrderProcessingState
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSButtonType
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Composable
fun BottomBar(
    modifier: Modifier = Modifier,
    sendButton: SelectOrderProcessingState.Button,
    clearButton: SelectOrderProcessingState.Button,
    onSendClick: () -> Unit,
    onClearClick: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The divider's background and line color are both the theme's divider color, so the 1 dp
        // line looks the same whatever surface it sits on.
        HorizontalDivider(
            modifier = Modifier.background(color = BrateraTheme.colorScheme.divider),
            thickness = 1.dp,
            color = BrateraTheme.colorScheme.divider
        )

        // The Row has no fillMaxWidth, but the weighted send button inside it still stretches the
        // row across the full width of the Column.
        Row(
            modifier = Modifier
                .padding(
                    horizontal = defaultPadding24(BrateraTheme),
                    vertical = BrateraTheme.dimens.defaultDimens.padding_12
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) makes the send button take all the width that remains after the clear
            // button is measured at its own size plus its 16-unit start padding.
            BSButton(
                modifier = Modifier
                    .testResourceId("CHAT_ORDER_PROCESS_BTN_SEND")
                    .weight(1f),
                text = sendButton.text,
                onClick = onSendClick,
                size = BSButtonSize.Size40,
                isDisabled = sendButton.isDisable
            )
            // This button has no weight, so it wraps its content. Its start padding is the gap
            // between the two buttons.
            BSButton(
                modifier = Modifier
                    .testResourceId("CHAT_ORDER_PROCESS_BTN_CLEAR")
                    .padding(start = defaultPadding16(BrateraTheme)),
                text = clearButton.text,
                type = BSButtonType.PrimaryBorder,
                onClick = onClearClick,
                size = BSButtonSize.Size40,
                isDisabled = clearButton.isDisable
            )
        }
    }
}

/**
 * Shows both buttons with Button.default and empty click handlers, so it renders without a view
 * model.
 */
@Preview(showBackground = true)
@Composable
private fun Preview(modifier: Modifier = Modifier) {
    BrateraTheme {
        BottomBar(
            modifier = modifier,
            sendButton = SelectOrderProcessingState.Button.default,
            clearButton = SelectOrderProcessingState.Button.default,
            onSendClick = {},
            onClearClick = {}
        )
    }
}
