/*
 * Binds a voice message. After the shared base binding, the VoiceMessageView receives the message
 * and shows its seen-status icon only when the sender's id equals the current user's id.
 */
package com.bratera.chat.presentation.chat.single.adapter.viewholder.message

import com.bratera.chat.domain.model.Message
import com.bratera.chat.presentation.chat.single.adapter.MessageListAdapter
import com.bratera.chat.presentation.chat.single.adapter.MessageListItem.BaseMessage
import com.bratera.chat.presentation.chat.single.adapter.view.message.VoiceMessageView

class VoiceMessageViewHolder(
    adapter: MessageListAdapter,
    private val view: VoiceMessageView,
    viewType: Int
) : BaseMessageViewHolder<BaseMessage.Voice, Message.Voice>(adapter, view, viewType) {
    override fun bind(item: BaseMessage.Voice, isSelected: Boolean, isLastItem: Boolean) {
        super.bind(item, isSelected, isLastItem)

        view.setMessage(item.message)
        // This is recomputed on each bind because a recycled view may last have shown another
        // sender's message.
        view.toggleSeenStatusIconVisibility(currentUserId == item.message.sender?.id)
    }
}
