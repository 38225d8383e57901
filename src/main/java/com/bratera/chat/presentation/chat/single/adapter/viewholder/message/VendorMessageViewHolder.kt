/*
 * Binds a vendor message. After the shared base binding, the vendor view receives the message and
 * shows its seen-status icon only for the current user's own messages. A tap on the view is routed
 * to the adapter's listener with the message's vendorId.
 */
package com.bratera.chat.presentation.chat.single.adapter.viewholder.message

import com.bratera.chat.domain.model.Message
import com.bratera.chat.presentation.chat.single.adapter.MessageListAdapter
import com.bratera.chat.presentation.chat.single.adapter.MessageListItem.BaseMessage
import com.bratera.chat.presentation.chat.single.adapter.view.message.VendorMessageView

class VendorMessageViewHolder(
    private val adapter: MessageListAdapter,
    private val view: VendorMessageView,
    viewType: Int
) : BaseMessageViewHolder<BaseMessage.Vendor, Message.Vendor>(adapter, view, viewType) {
    override fun bind(item: BaseMessage.Vendor, isSelected: Boolean, isLastItem: Boolean) {
        super.bind(item, isSelected, isLastItem)

        view.setMessage(item.message)
        // A null sender makes sender?.id null, which matches only a null currentUserId.
        view.toggleSeenStatusIconVisibility(currentUserId == item.message.sender?.id)
        // The click listener is replaced on every bind, so a recycled view never keeps an earlier
        // item's vendorId.
        view.setVendorMessageViewClickListener { adapter.listener.onVendorMessageClick(item.message.vendorId) }
    }
}
