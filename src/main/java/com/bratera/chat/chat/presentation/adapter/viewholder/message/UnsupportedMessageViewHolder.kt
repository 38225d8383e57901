/*
 * Displays a chat message of a kind the client cannot render by reusing the text message view with
 * a warning in place of the content. After the base binding, bind builds a substitute Message.Text
 * that copies the unknown message's id, sender, chat, date, seen flag and replied message. It
 * swaps the body for the localized warning string.
 */
package com.bratera.chat.chat.presentation.adapter.viewholder.message

import com.bratera.chat.R
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.chat.domain.model.MessageSourceScreen
import com.bratera.chat.chat.domain.model.MessageStatus
import com.bratera.chat.presentation.chat.single.adapter.MessageListAdapter
import com.bratera.chat.presentation.chat.single.adapter.MessageListItem
import com.bratera.chat.presentation.chat.single.adapter.view.message.TextMessageView

class UnsupportedMessageViewHolder(
    adapter: MessageListAdapter,
    private val view: TextMessageView,
    currentUserId: Long
) : BaseMessageViewHolder<MessageListItem.BaseMessage.Unknown, Message.Text>(
    adapter,
    view,
    currentUserId
) {

    override fun bind(
        item: MessageListItem.BaseMessage.Unknown,
        isSelected: Boolean,
        showSenderIndicator: Boolean
    ) {
        // Base binding runs before the substitute message is passed to the view.
        super.bind(item, isSelected, showSenderIndicator)
        // Source screen is fixed to Other and status to SENT, whatever the unknown message
        // carried.
        view.setMessage(
            Message.Text(
                id = item.message.id,
                sender = item.message.sender,
                chatId = item.message.chatId,
                date = item.message.date,
                seen = item.message.seen,
                repliedMessage = item.message.repliedMessage,
                sourceScreen = MessageSourceScreen.Other,
                text = view.context.getString(R.string.unsupported_message_warning),
                status = MessageStatus.SENT
            )
        )
    }
}
