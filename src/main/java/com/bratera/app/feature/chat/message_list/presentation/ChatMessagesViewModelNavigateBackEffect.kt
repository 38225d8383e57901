/*
 * An effect supplier that always yields the navigate-back side effect and never returns null, even
 * though its return type allows null.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.effect.ChatMessagesSideEffect

internal object ChatMessagesViewModelNavigateBackEffect : () -> ChatMessagesSideEffect? {
    override fun invoke(): ChatMessagesSideEffect? {
        return ChatMessagesSideEffect.NavigateBack
    }
}
