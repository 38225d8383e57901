/*
 * A reply callback taking a chat message UI model, whose invoke drops the message and has no side
 * effects.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal object ChatMessageUIModelReplyNoOp : (ChatMessageUIModel) -> Unit {
    override fun invoke(it: ChatMessageUIModel) = Unit
}
