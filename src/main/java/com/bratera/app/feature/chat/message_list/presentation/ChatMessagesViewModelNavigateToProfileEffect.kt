/*
 * On each call, supplies a side effect that navigates to the user profile identified by the stored
 * string.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.effect.ChatMessagesSideEffect

private class ChatMessagesViewModelNavigateToProfileEffect(
    private val value: String
) : Function0<ChatMessagesSideEffect?> {
    override fun invoke(): ChatMessagesSideEffect? =
        ChatMessagesSideEffect.NavigateToUserProfile(value)
}
