/*
 * A shared handler that takes text and a chat message UI model, ignores both and returns Unit.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal object StringUIModelNoOp : (String, ChatMessageUIModel) -> Unit {
    override fun invoke(text: String, model: ChatMessageUIModel) = Unit
}
