/*
 * Binds notification messages: after the base setup it hands the message to
 * NotificationMessageView and sends that view's user-chat click to the adapter listener.
 */
package com.bratera.chat.chat.presentation.adapter.viewholder.message

import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.presentation.chat.single.adapter.MessageListAdapter
import com.bratera.chat.presentation.chat.single.adapter.MessageListItem
import com.bratera.chat.presentation.chat.single.adapter.view.message.NotificationMessageView

class NotificationMessageViewHolder(
    private val adapter: MessageListAdapter,
    private val view: NotificationMessageView,
    currentUserId: Long
) : BaseMessageViewHolder<MessageListItem.BaseMessage.Notification, Message.Notification>(
    adapter,
    view,
    currentUserId
) {
    override fun bind(
        item: MessageListItem.BaseMessage.Notification,
        isSelected: Boolean,
        showSenderIndicator: Boolean
    ) {
        super.bind(item, isSelected, showSenderIndicator)
        view.message = item.message
        // The lambda ignores its own arguments; it passes the user hash id and the product price,
        // title, picture and id read from the message captured at bind time.
        view.setUserChatMessageViewClickListener {userHashId, productPrimaryPrice, productPrice, productTitle, productPicture, productId ->
            adapter.listener.onUserChatMessageClick(
                item.message.userHashId,
                item.message.productPrimaryPrice,
                item.message.productPrice,
                item.message.productTitle,
                item.message.productPicture,
                item.message.productId
            )
        }
    }
}
