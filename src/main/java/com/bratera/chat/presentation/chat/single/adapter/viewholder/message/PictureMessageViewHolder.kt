/*
 * Holder for picture messages: after the base binding it gives the image a per-message transition
 * name, fills the view, shows the seen icon only on the current user's own messages, and sets a
 * tap listener that passes the message and the image view to the adapter's listener.
 */
package com.bratera.chat.presentation.chat.single.adapter.viewholder.message

import androidx.core.view.ViewCompat
import com.bratera.chat.domain.model.Message
import com.bratera.chat.presentation.chat.single.adapter.MessageListAdapter
import com.bratera.chat.presentation.chat.single.adapter.MessageListItem
import com.bratera.chat.presentation.chat.single.adapter.view.message.PictureMessageView

class PictureMessageViewHolder(
    private val adapter: MessageListAdapter,
    private val view: PictureMessageView,
    currentUserId: Int
) :
    BaseMessageViewHolder<MessageListItem.BaseMessage.Picture, Message.Picture>(
        adapter,
        view,
        currentUserId
    ) {

    private fun setupPictureClickListener() {
        view.pictureClickListener = {
            adapter.listener.onPictureMessageThumbnailClick(item.message, view.ivPicture)
        }
    }

    override fun bind(
        item: MessageListItem.BaseMessage.Picture,
        selected: Boolean,
        showSenderIndicator: Boolean
    ) {
        super.bind(item, selected, showSenderIndicator)
        // Using the message id as transition name gives each picture a unique name, so a
        // shared-element transition can find this exact thumbnail.
        ViewCompat.setTransitionName(view.ivPicture, item.message.id.toString())
        view.setMessage(item.message)
        view.toggleSeenStatusIconVisibility(item.message.sender?.id == currentUserId)
        setupPictureClickListener()
    }
}
