/*
 * Binds a retry callback to one message, so a no-argument action retries that message.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

class ChatMessageRetryAction(
    private val onMessageRetry: (ChatMessageUIModel) -> Unit,
    private val uiModel: ChatMessageUIModel
) : () -> Unit {
    override fun invoke() {
        onMessageRetry(uiModel)
    }
}
