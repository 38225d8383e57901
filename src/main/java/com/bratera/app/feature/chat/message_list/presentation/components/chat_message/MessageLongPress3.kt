package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal class MessageLongPress3(
    private val onMessageLongPressed: (ChatMessageUIModel) -> Unit,
    private val uiModel: ChatMessageUIModel,
) : Function0<Unit> {
    /**
     * Behaves like MessageLongPress: forwards the captured message to the long-press callback.
     */
    override fun invoke() {
        onMessageLongPressed(uiModel)
    }

}
