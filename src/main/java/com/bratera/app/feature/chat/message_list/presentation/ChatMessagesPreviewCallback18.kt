package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

/**
 * Empty message handler; the message passed in is ignored entirely.
 */
private object ChatMessagesPreviewCallback18 : (ChatMessageUIModel) -> Unit {
    override fun invoke(message: ChatMessageUIModel) {
    }
}
