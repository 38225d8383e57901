/*
 * Adapts a nullable-String callback so that it retries the bound message.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

class ChatMessageRetryText(
    private val onMessageRetry: (ChatMessageUIModel) -> Unit,
    private val uiModel: ChatMessageUIModel
) : (String?) -> Unit {
    /**
     * The String is ignored, null or not, and every call retries the same message.
     */
    override fun invoke(unused: String?) {
        onMessageRetry(uiModel)
    }
}
