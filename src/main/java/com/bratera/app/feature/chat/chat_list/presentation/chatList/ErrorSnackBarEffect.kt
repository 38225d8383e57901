/*
 * Wraps an error message so it can be supplied later as a ShowErrorSnackBar effect.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.ChatListEffect

class ErrorSnackBarEffect(
    private val errorString: String
) : () -> ChatListEffect {
    override fun invoke(): ChatListEffect {
        return ChatListEffect.ShowErrorSnackBar(message = errorString)
    }
}
