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
        view.message = item.message
        // The listener's six arguments are ignored; every value comes from the bound message. Note
        // that the discount price is taken from productPrice.
        view.setUserChatMessageViewClickListener { _, _, _, _, _, _ ->
            adapter.listener.onUserChatMessageClick(
                userId = item.message.userHashId,
                productPrimaryPrice = item.message.productPrimaryPrice,
                productDiscountPrice = item.message.productPrice,
                productTitle = item.message.productTitle,
                productImage = item.message.productPicture,
                productId = item.message.productId
            )
        }
    }
}
