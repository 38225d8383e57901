package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.effect.ChatMessagesSideEffect

/**
 * Stateless, so one shared instance; always yields NavigateBack despite the nullable type.
 */
internal object LeaveChannelNavigateBackEffect : () -> ChatMessagesSideEffect? {
    override fun invoke(): ChatMessagesSideEffect = ChatMessagesSideEffect.NavigateBack
}
