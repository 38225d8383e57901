/*
 * A stateless singleton whose invoke ignores the message, giving a do-nothing handler of the
 * message-callback type.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

object ChatMessagePreviewClick1 : (ChatMessageUIModel) -> Unit {
    override fun invoke(uiModel: ChatMessageUIModel) {}
}
