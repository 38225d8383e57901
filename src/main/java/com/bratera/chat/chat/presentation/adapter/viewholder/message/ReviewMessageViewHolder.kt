/*
 * Binds review messages to ReviewMessageView: after the base setup it gives the view the client
 * and the sent-by-current-user flag, forwards the open-review and submit-review callbacks to the
 * adapter listener, then sets the message and seen icon.
 */
package com.bratera.chat.chat.presentation.adapter.viewholder.message

import com.bratera.chat.Client
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.presentation.chat.single.adapter.MessageListAdapter
import com.bratera.chat.presentation.chat.single.adapter.MessageListItem
import com.bratera.chat.chat.presentation.adapter.view.message.ReviewMessageView

class ReviewMessageViewHolder(
    private val adapter: MessageListAdapter,
    private val view: ReviewMessageView,
    currentUserId: Long,
    val client: Client
) : BaseMessageViewHolder<MessageListItem.BaseMessage.Review, Message.Review>(
    adapter,
    view,
    currentUserId
) {
    override fun bind(
        item: MessageListItem.BaseMessage.Review,
        isSelected: Boolean,
        showSenderIndicator: Boolean
    ) {
        super.bind(item, isSelected, showSenderIndicator)
        view.client = client
        // A null sender counts as not sent by the current user.
        view.setSentByCurrentUser(item.message.sender?.id == currentUserId)
        // Both callbacks pass the review and the readPendingFeedback value through to the listener
        // unchanged.
        view.onOpenReviewClick { review, readPendingFeedback ->
            adapter.listener.onOpenReviewClick(review, readPendingFeedback)
        }
        view.onSubmitReviewClick { review, readPendingFeedback ->
            adapter.listener.onSubmitReviewClick(review, readPendingFeedback)
        }
        view.message = item.message
        // The seen icon shows only when the current user sent the message; a null sender hides it.
        view.toggleSeenStatusIconVisibility(currentUserId == item.message.sender?.id)
    }
}
