/*
 * Binds order messages to OrderMessageView. After the base setup it gives the view the client and
 * the sent-by-current-user flag, then wires three consent callbacks to the adapter listener before
 * setting the message and its photos. The accept callback gives the listener a completion block
 * that changes the message status and reassigns the message to the view so it redraws.
 */
package com.bratera.chat.chat.presentation.adapter.viewholder.message

import com.bratera.chat.Client
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.presentation.chat.single.adapter.MessageListAdapter
import com.bratera.chat.presentation.chat.single.adapter.MessageListItem
import com.bratera.chat.chat.presentation.adapter.view.message.OrderMessageView

class OrderMessageViewHolder(
    private val adapter: MessageListAdapter,
    internal val view: OrderMessageView,
    currentUserId: Long,
    val client: Client
) : BaseMessageViewHolder<MessageListItem.BaseMessage.Order, Message.Order>(
    adapter,
    view,
    currentUserId
) {
    override fun bind(
        item: MessageListItem.BaseMessage.Order,
        isSelected: Boolean,
        showSenderIndicator: Boolean
    ) {
        super.bind(item, isSelected, showSenderIndicator)
        view.client = client
        // A null sender counts as not sent by the current user.
        view.setSentByCurrentUser(item.message.sender?.id == currentUserId)
        // The lambda's parameter shadows the view property, so the completion block below needs
        // this.view to reach the holder's OrderMessageView.
        view.setConsentAcceptClick { view ->
            adapter.listener.onAcceptConsentClick(view) {
                // Changes the message object from the bound item in place, so the new status is
                // still there if this item is bound again.
                item.message.status = 3195
                this.view.message = item.message
            }
        }
        view.setSupportConsentClick {
            adapter.listener.onSupportConsentClick(it)
        }
        view.setViewConsentClick {
            adapter.listener.onViewConsentClick(it)
        }
        view.message = item.message
        view.setPhotos(item.message)
        // The seen icon shows only on the current user's own messages; a null sender hides it.
        view.toggleSeenStatusIconVisibility(currentUserId == item.message.sender?.id)
    }
}
