/*
 * Holder for order-process messages: it adds only the message content on top of the base binding,
 * with no extra listeners and no seen-status icon.
 */
package com.bratera.chat.presentation.chat.single.adapter.viewholder.message

import com.bratera.chat.domain.model.Message
import com.bratera.chat.presentation.chat.single.adapter.MessageListAdapter
import com.bratera.chat.presentation.chat.single.adapter.MessageListItem
import com.bratera.chat.presentation.chat.single.adapter.view.message.OrderProcessMessageView

class OrderProcessMessageViewHolder(
    adapter: MessageListAdapter,
    private val view: OrderProcessMessageView,
    currentUserId: Int
) :
    BaseMessageViewHolder<MessageListItem.BaseMessage.OrderProcess, Message.OrderProcess>(
        adapter,
        view,
        currentUserId
    ) {

    override fun bind(
        item: MessageListItem.BaseMessage.OrderProcess,
        selected: Boolean,
        showSenderIndicator: Boolean
    ) {
        super.bind(item, selected, showSenderIndicator)
        // Runs after super.bind, so layout and selection are already applied when the content is
        // filled in.
        view.setMessage(item.message)
    }
}
