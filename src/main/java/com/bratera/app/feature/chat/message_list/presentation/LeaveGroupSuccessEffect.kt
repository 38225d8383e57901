package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.effect.ChatMessagesSideEffect

/**
 * Same snackbar effect as the channel variant, with the group's message text.
 */
internal class LeaveGroupSuccessEffect(
    private val leaveGroupToastMessage: String
) : () -> ChatMessagesSideEffect? {
    override fun invoke(): ChatMessagesSideEffect {
        return ChatMessagesSideEffect.ShowSuccessSnackBar(leaveGroupToastMessage)
    }
}
