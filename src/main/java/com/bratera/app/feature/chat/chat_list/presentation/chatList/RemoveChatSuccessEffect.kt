/*
 * Wraps a message so it can be supplied later as a ShowSuccessSnackBar effect.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.ChatListEffect

class RemoveChatSuccessEffect(
    private val message: String
) : () -> ChatListEffect {
    override fun invoke(): ChatListEffect {
        return ChatListEffect.ShowSuccessSnackBar(message)
    }
}
