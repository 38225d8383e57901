/*
 * Renders a message whose kind the app cannot show as a text bubble. After the shared base
 * binding, it builds a Message.Text that copies the unknown message's id, sender, chat, date, seen
 * flag and reply, and puts a localized warning string where the content would be.
 */
package com.bratera.chat.presentation.chat.single.adapter.viewholder.message

import com.bratera.chat.R
import com.bratera.chat.data.model.MessageStatus
import com.bratera.chat.domain.model.Message
import com.bratera.chat.presentation.chat.single.adapter.MessageListAdapter
import com.bratera.chat.presentation.chat.single.adapter.MessageListItem.BaseMessage
import com.bratera.chat.presentation.chat.single.adapter.view.message.TextMessageView

class UnsupportedMessageViewHolder(
    adapter: MessageListAdapter,
    private val view: TextMessageView,
    viewType: Int
) : BaseMessageViewHolder<BaseMessage.Unknown, Message.Text>(adapter, view, viewType) {
    override fun bind(
        item: BaseMessage.Unknown,
        isSelected: Boolean,
        isLastItem: Boolean
    ) {
        super.bind(item, isSelected, isLastItem)

        // The status is always SENT, whatever state the unknown message was in, and the shown text
        // never comes from the message itself.
        view.setMessage(Message.Text(
            id = item.message.id,
            sender = item.message.sender,
            chatId = item.message.chatId,
            date = item.message.date,
            seen = item.message.seen,
            repliedMessage = item.message.repliedMessage,
            null,
            text = view.context.getString(R.string.unsupported_message_warning),
            messageStatus = MessageStatus.SENT
        ))
    }
}
