/*
 * Holder for notification messages: after the base binding it fills the view and sets a click
 * listener that forwards the bound message's user hash id, chat id, product id, message source,
 * product title and the sender's vendor id to the adapter's listener. The listener is replaced on
 * each bind.
 */
package com.bratera.chat.presentation.chat.single.adapter.viewholder.message

import com.bratera.chat.domain.model.Message
import com.bratera.chat.presentation.chat.single.adapter.MessageListAdapter
import com.bratera.chat.presentation.chat.single.adapter.MessageListItem
import com.bratera.chat.presentation.chat.single.adapter.view.message.NotificationMessageView

class NotificationMessageViewHolder(
    private val adapter: MessageListAdapter,
    private val view: NotificationMessageView,
    currentUserId: Int
) :
    BaseMessageViewHolder<MessageListItem.BaseMessage.Notification, Message.Notification>(adapter, view, currentUserId) {

    override fun bind(
        item: MessageListItem.BaseMessage.Notification,
        selected: Boolean,
        showSenderIndicator: Boolean
    ) {
        super.bind(item, selected, showSenderIndicator)
        // Content is set before the listener, which reads item only when clicked.
        view.setMessage(item.message)
        // The listener's six arguments are ignored; every value comes from the bound message.
        view.setUserChatMessageViewClickListener { _, _, _, _, _, _ ->
            adapter.listener.onUserChatMessageClick(
                userHashId = item.message.userHashId,
                chatId = item.message.chatId,
                productId = item.message.productId,
                messageSource = item.message.messageSource,
                productTitle = item.message.productTitle,
                vendorId = item.message.sender?.vendor?.id
            )
        }
    }
}
