/*
 * Replaces a matched message row's content with the updated message while keeping the row's
 * existing sender.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageRowModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal class ChatMessagesViewModelSentEditRowUpdater (
    private val updatedMessage: ChatMessageUIModel,
) : (ChatMessageRowModel) -> ChatMessageRowModel {
    override fun invoke(row: ChatMessageRowModel): ChatMessageRowModel {
        // Rows that are not MessageItem throw here, so pass only rows the id matcher accepted.
        val item = row as ChatMessageRowModel.MessageItem
        return item.copy(message = updatedMessage.copy(sender = item.message.sender))
    }
}
