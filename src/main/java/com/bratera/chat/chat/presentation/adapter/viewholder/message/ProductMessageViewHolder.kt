/*
 * Binds product messages: after the base setup it sets the message and seen icon, then wires the
 * product tap and the add-to-cart tap to the adapter listener using fields of the bound message.
 */
package com.bratera.chat.chat.presentation.adapter.viewholder.message

import android.util.Log

import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.presentation.chat.single.adapter.MessageListAdapter
import com.bratera.chat.presentation.chat.single.adapter.MessageListItem
import com.bratera.chat.presentation.chat.single.adapter.view.message.ProductMessageView

class ProductMessageViewHolder(
    internal val adapter: MessageListAdapter,
    private val view: ProductMessageView,
    currentUserId: Long
) : BaseMessageViewHolder<MessageListItem.BaseMessage.Product, Message.Product>(
    adapter,
    view,
    currentUserId
) {
    override fun bind(
        item: MessageListItem.BaseMessage.Product,
        isSelected: Boolean,
        showSenderIndicator: Boolean
    ) {
        super.bind(
            item = item,
            isSelected = isSelected,
            showSenderIndicator = showSenderIndicator
        )

        view.message = item.message
        view.toggleSeenStatusIconVisibility(currentUserId == item.message.sender?.id)

        view.setProductMessageViewClickListener {
            Log.d("TEST_MRA", item.message.productId.toString() + " \t" + item.message.vendorIdentifier.orEmpty())
            // orEmpty passes an empty string when the vendor identifier is null, so the listener
            // always gets a non-null value.
            adapter.listener.onProductMessageClick(
                item.message.productId,
                item.message.vendorIdentifier.orEmpty()
            )
        }

        view.setAddToCartViewClickListener {
            // Sends hasVariation, picture and name with the product id so the listener has them
            // without loading the product.
            adapter.listener.onProductMessageAddToCartClick(
                item.message.productId,
                item.message.hasVariation,
                item.message.picture,
                item.message.name
            )
        }
    }
}
