/*
 * Wraps a group-left confirmation text as a no-argument factory for a success snackbar effect.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.ChatListEffect

internal class LeaveGroupSuccessEffect(
    private val leaveGroupToastMessage: String,
) : () -> ChatListEffect {
    override fun invoke() = ChatListEffect.ShowSuccessSnackBar(leaveGroupToastMessage)
}
