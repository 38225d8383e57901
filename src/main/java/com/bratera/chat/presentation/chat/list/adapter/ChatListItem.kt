/*
 * Wraps each chat kind for the list; in Private and Group, chat is narrowed to the matching Chat
 * subtype.
 */
package com.bratera.chat.presentation.chat.list.adapter

import com.bratera.chat.domain.model.Chat

sealed class ChatListItem(open val chat: Chat) {
    class Private(override val chat: Chat.Private) : ChatListItem(chat)
    class Group(override val chat: Chat.Group) : ChatListItem(chat)
    class Unknown(chat: Chat.Unknown) : ChatListItem(chat)
}
