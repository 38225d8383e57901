/*
 * A shared handler for unknown message content of the SupportInClient kind, whose invoke ignores
 * that content and returns Unit.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal object SupportInClientNoOp : (ChatMessageUIModel.MessageContent.Unknown.SupportInClient) -> Unit {
    override fun invoke(it: ChatMessageUIModel.MessageContent.Unknown.SupportInClient) = Unit
}
