/*
 * Holder for text messages: after the base binding it writes the text and status to the debug log,
 * fills the view, and shows the seen-status icon only when the current user sent the message.
 */
package com.bratera.chat.presentation.chat.single.adapter.viewholder.message

import android.util.Log
import com.bratera.chat.domain.model.Message
import com.bratera.chat.presentation.chat.single.adapter.MessageListAdapter
import com.bratera.chat.presentation.chat.single.adapter.MessageListItem
import com.bratera.chat.presentation.chat.single.adapter.view.message.TextMessageView

class TextMessageViewHolder(
    adapter: MessageListAdapter,
    private val view: TextMessageView,
    currentUserId: Int
) :
    BaseMessageViewHolder<MessageListItem.BaseMessage.Text, Message.Text>(adapter, view, currentUserId) {
    override fun bind(
        item: MessageListItem.BaseMessage.Text,
        selected: Boolean,
        showSenderIndicator: Boolean
     ) {
        super.bind(item, selected, showSenderIndicator)
        Log.d("XXX", "${item.message.text}, ${item.message.messageStatus}")
        view.setMessage(item.message)
        // A null sender compares unequal to currentUserId, so the seen-status icon is hidden for
        // it.
        view.toggleSeenStatusIconVisibility(item.message.sender?.id == currentUserId)
    }
}
