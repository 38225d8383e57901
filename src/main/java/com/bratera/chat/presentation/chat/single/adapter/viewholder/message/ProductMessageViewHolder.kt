/*
 * Holder for product messages: after the base binding it fills the view, shows the seen icon only
 * on the current user's messages, and sets two listeners, one opening the product and one adding
 * it to the cart, both passing the product id.
 */
package com.bratera.chat.presentation.chat.single.adapter.viewholder.message

import com.bratera.chat.domain.model.Message
import com.bratera.chat.presentation.chat.single.adapter.MessageListAdapter
import com.bratera.chat.presentation.chat.single.adapter.MessageListItem
import com.bratera.chat.presentation.chat.single.adapter.view.message.ProductMessageView

class ProductMessageViewHolder(
    private val adapter: MessageListAdapter,
    private val view: ProductMessageView,
    currentUserId: Int
) :
    BaseMessageViewHolder<MessageListItem.BaseMessage.Product, Message.Product>(adapter, view, currentUserId) {

    override fun bind(
        item: MessageListItem.BaseMessage.Product,
        selected: Boolean,
        showSenderIndicator: Boolean
    ) {
        super.bind(item, selected, showSenderIndicator)
        view.setMessage(item.message)
        view.toggleSeenStatusIconVisibility(item.message.sender?.id == currentUserId)
        // Both listeners are set on every bind and read item when tapped, so recycled rows act on
        // their current product.
        view.setProductMessageViewClickListener {
            adapter.listener.onProductMessageClick(item.message.productId)
        }
        view.setAddToCartViewClickListener {
            adapter.listener.onProductMessageAddToCartClick(item.message.productId)
        }
    }
}
