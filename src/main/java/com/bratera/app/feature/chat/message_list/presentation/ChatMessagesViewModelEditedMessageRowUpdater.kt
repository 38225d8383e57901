/*
 * Rewrites a matched message row with the edited message's content but keeps the sender already
 * stored on that row.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageRowModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal class ChatMessagesViewModelEditedMessageRowUpdater (
    private val uiMessage: ChatMessageUIModel,
) : (ChatMessageRowModel) -> ChatMessageRowModel {
    override fun invoke(row: ChatMessageRowModel): ChatMessageRowModel {
        // Only MessageItem rows, such as those the id matcher accepts, may be passed here; any
        // other row type throws.
        val item = row as ChatMessageRowModel.MessageItem
        return item.copy(
            message = uiMessage.copy(sender = item.message.sender),
        )
    }
}
