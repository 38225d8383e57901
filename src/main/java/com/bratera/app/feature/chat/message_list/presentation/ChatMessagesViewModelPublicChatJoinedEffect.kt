/*
 * An effect supplier that produces a success snackbar side effect showing the message string it
 * was given at construction.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.effect.ChatMessagesSideEffect

internal class ChatMessagesViewModelPublicChatJoinedEffect(private val message: String) : () -> ChatMessagesSideEffect? {
    override fun invoke(): ChatMessagesSideEffect? {
        return ChatMessagesSideEffect.ShowSuccessSnackBar(message)
    }
}
