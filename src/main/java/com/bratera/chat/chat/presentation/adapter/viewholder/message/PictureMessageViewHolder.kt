/*
 * Binds picture messages: after the base setup it names the image for shared-element transitions,
 * sets the message and seen icon, and routes thumbnail taps to the adapter listener with the image
 * view.
 */
package com.bratera.chat.chat.presentation.adapter.viewholder.message

import androidx.core.view.ViewCompat

import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.presentation.chat.single.adapter.MessageListAdapter
import com.bratera.chat.presentation.chat.single.adapter.MessageListItem
import com.bratera.chat.presentation.chat.single.adapter.view.message.PictureMessageView

class PictureMessageViewHolder(
    private val adapter: MessageListAdapter,
    private val view: PictureMessageView,
    currentUserId: Long
) : BaseMessageViewHolder<MessageListItem.BaseMessage.Picture, Message.Picture>(
    adapter,
    view,
    currentUserId
) {
    private fun setupPictureClickListener() {
        view.setPictureClickListener {
            // Passes the ImageView along with the message so the listener can run a transition
            // from it.
            adapter.listener.onPictureMessageThumbnailClick(
                item.message,
                view.binding.ivPictureMessage
            )
        }
    }

    override fun bind(
        item: MessageListItem.BaseMessage.Picture,
        isSelected: Boolean,
        showSenderIndicator: Boolean
    ) {
        super.bind(
            item = item,
            isSelected = isSelected,
            showSenderIndicator = showSenderIndicator
        )

        // Each row's image gets a transition name taken from its message id, for example id 42
        // gives "42", so a transition started from a tap can match this exact view.
        ViewCompat.setTransitionName(
            view.binding.ivPictureMessage,
            item.message.id.toString()
        )

        view.message = item.message
        view.toggleSeenStatusIconVisibility(currentUserId == item.message.sender?.id)
        setupPictureClickListener()
    }
}
