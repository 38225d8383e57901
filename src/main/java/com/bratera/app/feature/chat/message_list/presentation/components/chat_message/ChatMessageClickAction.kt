/*
 * Binds a message-click callback to one message, so a no-argument click always reports that fixed
 * message.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

class ChatMessageClickAction(
    private val onMessageClicked: (ChatMessageUIModel) -> Unit,
    private val uiModel: ChatMessageUIModel
) : () -> Unit {
    override fun invoke() {
        onMessageClicked(uiModel)
    }
}
