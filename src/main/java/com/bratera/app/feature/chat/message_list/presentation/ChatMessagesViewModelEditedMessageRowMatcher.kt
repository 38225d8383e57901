/*
 * Selects the list row that holds the edited message: a row matches only when it is a MessageItem
 * whose message id equals the edited message's id.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageRowModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal class ChatMessagesViewModelEditedMessageRowMatcher (
    private val uiMessage: ChatMessageUIModel,
) : (ChatMessageRowModel) -> Boolean {
    override fun invoke(it: ChatMessageRowModel): Boolean {
        return it is ChatMessageRowModel.MessageItem && it.message.id == uiMessage.id
    }
}
