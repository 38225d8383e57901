/*
 * On click, sends the private chat's user hashId to the fragment listener; the cast throws
 * ClassCastException unless the chat is Chat.Private.
 */
package com.bratera.chat.chat.presentation.ui

import com.bratera.chat.chat_list.domain.Chat

internal class UserInfoClickAction(
    private val fragment: ChatFragment,
    private val chat: Chat
) : () -> Unit {
    override fun invoke() {
        fragment.listener?.onUserInfoClick((chat as Chat.Private).user.hashId)
    }
}
