package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.effect.ChatMessagesSideEffect

/**
 * Emits a success snackbar carrying the given text unchanged; it never returns null.
 */
internal class LeaveChannelSuccessEffect(
    private val leaveChannelToastMessage: String
) : () -> ChatMessagesSideEffect? {
    override fun invoke(): ChatMessagesSideEffect {
        return ChatMessagesSideEffect.ShowSuccessSnackBar(leaveChannelToastMessage)
    }
}
