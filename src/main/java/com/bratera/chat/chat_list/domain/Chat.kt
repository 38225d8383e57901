package com.bratera.chat.chat_list.domain

import com.bratera.chat.user.User

/**
 * A chat of the chat screen: a private chat with one user, or a channel whose owner may be unknown.
 */
sealed class Chat(val id: Long) {
    class Private(id: Long, val user: User) : Chat(id)
    class Channel(id: Long, val user: User?) : Chat(id)
}
