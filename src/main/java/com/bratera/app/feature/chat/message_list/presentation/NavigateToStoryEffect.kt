/*
 * Singleton supplier of the NavigateToStory side effect, passed to setSideEffect by
 * OpenStoryEffectCallback.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.effect.ChatMessagesSideEffect

/**
 * Navigate to story side effect.
 */
internal object NavigateToStoryEffect : () -> ChatMessagesSideEffect? {

    override fun invoke(): ChatMessagesSideEffect? {
        // The same object is returned on every call.
        return ChatMessagesSideEffect.NavigateToStory
    }
}
