/*
 * Matches the row of the message being edited: true only for a MessageItem whose message id equals
 * editingMessageId.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageRowModel

internal class ChatMessagesViewModelSentEditRowMatcher (
    private val editingMessageId: Long,
) : (ChatMessageRowModel) -> Boolean {
    override fun invoke(it: ChatMessageRowModel): Boolean {
        return it is ChatMessageRowModel.MessageItem && it.message.id == editingMessageId
    }
}
