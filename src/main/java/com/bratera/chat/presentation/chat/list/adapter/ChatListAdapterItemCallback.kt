/*
 * Diff rules for chat rows: two rows are the same chat when their ids match, and they need no
 * rebind while title, profile picture, last message id and unseen count all stay equal.
 */
package com.bratera.chat.presentation.chat.list.adapter

import androidx.recyclerview.widget.DiffUtil

class ChatListAdapterItemCallback : DiffUtil.ItemCallback<ChatListItem>() {
    override fun areItemsTheSame(oldItem: ChatListItem, newItem: ChatListItem): Boolean {
        return oldItem.chat.id == newItem.chat.id
    }

    override fun areContentsTheSame(oldItem: ChatListItem, newItem: ChatListItem): Boolean {
        return oldItem.chat.title == newItem.chat.title &&
            oldItem.chat.profilePicture == newItem.chat.profilePicture &&
            oldItem.chat.lastMessageDomain?.id == newItem.chat.lastMessageDomain?.id &&
            oldItem.chat.unseenMessageCount == newItem.chat.unseenMessageCount

    }
}
