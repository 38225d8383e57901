/*
 * Binds a video message item by handing everything to the base view holder's bind. This class only
 * fixes the generic types to BaseMessage.Video and Message.Video and keeps the adapter and
 * VideoMessageView references.
 */
package com.bratera.chat.presentation.chat.single.adapter.viewholder.message

import com.bratera.chat.domain.model.Message
import com.bratera.chat.presentation.chat.single.adapter.MessageListAdapter
import com.bratera.chat.presentation.chat.single.adapter.MessageListItem.BaseMessage
import com.bratera.chat.presentation.chat.single.adapter.view.message.VideoMessageView

class VideoMessageViewHolder(
    private val adapter: MessageListAdapter,
    private val view: VideoMessageView,
    viewType: Int
) : BaseMessageViewHolder<BaseMessage.Video, Message.Video>(adapter, view, viewType) {
    override fun bind(
        item: BaseMessage.Video,
        isSelected: Boolean,
        isLastItem: Boolean
    ) {
        super.bind(item, isSelected, isLastItem)
    }
}
