/*
 * One shared handler for a replied-message entry of a chat message, whose invoke ignores the entry
 * and returns Unit.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal object RepliedMessageNoOp : (ChatMessageUIModel.RepliedMessage) -> Unit {
    override fun invoke(it: ChatMessageUIModel.RepliedMessage) = Unit
}
