/*
 * Holder for location messages: after the shared base binding it fills the view with the message
 * and shows the seen-status icon only on messages sent by the current user. Tapping the location
 * passes the bound message's longitude and latitude, in that order, to the adapter's listener.
 */
package com.bratera.chat.presentation.chat.single.adapter.viewholder.message

import com.bratera.chat.domain.model.Message
import com.bratera.chat.presentation.chat.single.adapter.MessageListAdapter
import com.bratera.chat.presentation.chat.single.adapter.MessageListItem
import com.bratera.chat.presentation.chat.single.adapter.view.message.LocationMessageView

class LocationMessageViewHolder(
    private val adapter: MessageListAdapter,
    private val view: LocationMessageView,
    currentUserId: Int
) :
    BaseMessageViewHolder<MessageListItem.BaseMessage.Location, Message.Location>(
        adapter,
        view,
        currentUserId
    ) {

    private fun setupLocationClickListener() {
        // The lambda reads item when tapped, so after recycling it reports the coordinates of the
        // current binding.
        view.locationClickListener = {
            adapter.listener.onLocationMessageClick(item.message.longitude, item.message.latitude)
        }
    }

    override fun bind(
        item: MessageListItem.BaseMessage.Location,
        selected: Boolean,
        showSenderIndicator: Boolean
    ) {
        super.bind(item, selected, showSenderIndicator)
        view.setMessage(item.message)
        view.toggleSeenStatusIconVisibility(item.message.sender?.id == currentUserId)
        setupLocationClickListener()
    }
}
