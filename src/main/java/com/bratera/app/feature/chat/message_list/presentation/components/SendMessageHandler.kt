/*
 * Send-button callback that picks the message kind from the bottom bar model. It reads text and
 * callback from their States at click time.
 */
package com.bratera.app.feature.chat.message_list.presentation.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

import com.bratera.app.feature.chat.message_list.presentation.model.ChatBottomBarModel

internal class SendMessageHandler(
    private val bottomBarData: ChatBottomBarModel,
    private val text: MutableState<TextFieldValue>,
    private val onActionClickedState: State<(MessageInputAction) -> Unit>,
) : () -> Unit {
    override fun invoke() {
        // Blank or whitespace-only input sends nothing; the text is not cleared here.
        if (text.value.text.isNotBlank()) {
            onActionClickedState.value.invoke(
                if (bottomBarData.product != null) MessageInputAction.SendProductMessage(
                    bottomBarData.product, text.value.text
                )

                else MessageInputAction.SendTextMessage(
                    text.value.text
                )
            )
        }

    }
}
