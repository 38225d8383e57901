/*
 * Renders a chat reply keyboard as a padded white panel capped at 240dp tall, in which each inner
 * list of the panel model becomes one row of buttons inside a lazily built, scrollable column. The
 * panel passes its single click callback unchanged to every row, and each button reports its own
 * text through it. A row with one button stretches that button across the full width, while a row
 * with several buttons splits the width equally between them.
 */
package com.bratera.app.feature.chat.message_list.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratera.app.common.features.utils.testResourceId
import com.bratera.app.feature.basket.presentation.success_add_to_basket.applyWhiteSurfaceBackground
import com.bratera.app.feature.chat.message_list.domain.model.KeyboardButtonModel
import com.bratera.app.feature.chat.message_list.presentation.model.KeyboardPanel
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSButtonType
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Lays out one keyboard row. The caller supplies the row's buttons in display order, left to
 * right.
 */
@Composable
private fun KeyboardButtonRow(
    buttons: List<KeyboardButtonModel>,
    onButtonClick: (String) -> Unit
) {
    // An empty list does not take this branch; it reaches the else branch and emits an empty Row.
    if (buttons.size == 1) {
        // Single button in row - fills the full width
        val button = buttons[0]
        // The callback receives the button's text rather than an identifier, so the caller cannot
        // tell apart two buttons that share the same text.
        BSButton(
            modifier = Modifier
                .testResourceId("CHAT_MARKUP_REPLY_BTN")
                .fillMaxWidth(),
            text = button.text,
            type = BSButtonType.SecondaryBorder,
            size = BSButtonSize.Size32,
            onClick = { onButtonClick(button.text) }
        )
    } else {
        // Multiple buttons in row - share width equally
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_8),
            verticalAlignment = Alignment.Top
        ) {
            // Every button gets weight 1f, so the width left after the gaps is split evenly. For
            // example, three buttons leave two padding_8 gaps, and each button takes a third of
            // the remaining width. All buttons share the same test resource id.
            buttons.forEach { button ->
                BSButton(
                    modifier = Modifier
                        .testResourceId("CHAT_MARKUP_REPLY_BTN")
                        .weight(1f),
                    text = button.text,
                    type = BSButtonType.SecondaryBorder,
                    size = BSButtonSize.Size32,
                    onClick = { onButtonClick(button.text) }
                )
            }
        }
    }
}

/**
 * Displays an interactive reply keyboard panel.
 * 
 * Features:
 * - Fully interactive buttons (click to send response)
 * - Multi-button rows (buttons share the row width)
 * - Compact design with scrollable content, limited to 240dp in height
 * 
 * @param modifier Modifier for the panel container
 * @param keyboardModel KeyboardPanel with keyboard structure
 * @param onButtonClick Callback when a button is clicked (sends button text as response)
 */
@Composable
fun MarkReplyKeyboardPanel(
    modifier: Modifier = Modifier,
    keyboardModel: KeyboardPanel,
    onButtonClick: (String) -> Unit
) {
    // Padding comes after the background modifier, so the white surface also covers the padded
    // area. The column shrinks to fit short content and stops growing at 240dp, after which the
    // inner list scrolls.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(max = 240.dp)
            .applyWhiteSurfaceBackground()
            .padding(BrateraTheme.dimens.defaultDimens.padding_16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The list is built lazily, so only rows that are on screen are composed.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_8)
        ) {
            // Each element of the outer list becomes one row, in order from top to bottom. No key
            // is given, so rows are identified by their position.
            items(keyboardModel.keyboard) { row ->
                KeyboardButtonRow(
                    buttons = row,
                    onButtonClick = onButtonClick
                )
            }
        }
    }
}

/**
 * Shows rows of two and three buttons, so both equal-width splits are visible. The click callback
 * does nothing here.
 */
@Preview(showBackground = true)
@Composable
private fun MarkReplyKeyboardPanelPreview() {
    BrateraTheme {
        Column {
            Text(
                text = "Panel with 2 rows:",
                modifier = Modifier.padding(BrateraTheme.dimens.defaultDimens.padding_8)
            )
            MarkReplyKeyboardPanel(keyboardModel = KeyboardPanel(
                keyboard = listOf(
                    listOf(
                        KeyboardButtonModel(text = "✅ Yes"),
                        KeyboardButtonModel(text = "❌ No")
                    ),
                    listOf(
                        KeyboardButtonModel(text = "🤔 Maybe"),
                        KeyboardButtonModel(text = "🚫 Cancel"),
                        KeyboardButtonModel(text = "⏭ Skip")
                    )
                )), onButtonClick = {})
        }
    }
}
