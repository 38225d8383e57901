/*
 * Binds a long-press callback to one message, turning a no-argument long press into a call with
 * that message.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

class ChatMessageLongPressAction(
    private val onMessageLongPressed: (ChatMessageUIModel) -> Unit,
    private val uiModel: ChatMessageUIModel
) : () -> Unit {
    override fun invoke() {
        onMessageLongPressed(uiModel)
    }
}
