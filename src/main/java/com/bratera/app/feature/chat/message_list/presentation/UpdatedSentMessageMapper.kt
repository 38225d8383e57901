/*
 * Row mapper that replaces a message row's message with an updated one while keeping the row's
 * existing sender.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageRowModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal class UpdatedSentMessageMapper(
    private val updatedMessage: ChatMessageUIModel
) : (ChatMessageRowModel) -> ChatMessageRowModel {
    override fun invoke(row: ChatMessageRowModel): ChatMessageRowModel {
        // Hard cast: any row other than MessageItem throws ClassCastException, so only message
        // rows may be mapped.
        val item = row as ChatMessageRowModel.MessageItem
        return item.copy(
            message = updatedMessage.copy(
                sender = item.message.sender
            )
        )
    }
}
