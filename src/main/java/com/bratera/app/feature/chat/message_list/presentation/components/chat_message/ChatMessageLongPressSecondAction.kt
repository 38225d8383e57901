/*
 * Binds the long-press callback to one fixed message, just as the long-press action does. Each
 * no-argument call forwards that message.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

class ChatMessageLongPressSecondAction(
    private val onMessageLongPressed: (ChatMessageUIModel) -> Unit,
    private val uiModel: ChatMessageUIModel
) : () -> Unit {
    override fun invoke() {
        onMessageLongPressed(uiModel)
    }
}
