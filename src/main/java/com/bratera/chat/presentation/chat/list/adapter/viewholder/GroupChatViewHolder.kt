/*
 * Binds group chat rows by reusing the whole base holder binding for title, selection, last
 * message, date and counts, then runs a group-specific profile picture step once the base bind has
 * set the item.
 */
package com.bratera.chat.presentation.chat.list.adapter.viewholder

import com.bratera.chat.presentation.chat.list.ChatListFragment
import com.bratera.chat.presentation.chat.list.adapter.ChatListAdapter
import com.bratera.chat.presentation.chat.list.adapter.ChatListItem
import com.bratera.chat.presentation.chat.list.adapter.view.BaseChatView

class GroupChatViewHolder(view: BaseChatView) : BaseChatViewHolder<ChatListItem.Group>(view) {

    override fun bind(
        item: ChatListItem.Group,
        selected: Boolean,
        listener: ChatListFragment.Listener?,
        adapter: ChatListAdapter
    ) {
        super.bind(item, selected, listener, adapter)
        showProfilePicture()
    }

    private fun showProfilePicture() {
    }
}
