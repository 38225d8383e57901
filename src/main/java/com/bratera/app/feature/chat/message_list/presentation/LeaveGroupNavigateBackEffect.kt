package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.effect.ChatMessagesSideEffect

/**
 * Always yields NavigateBack; behaves the same as the channel variant.
 */
internal object LeaveGroupNavigateBackEffect : () -> ChatMessagesSideEffect? {
    override fun invoke(): ChatMessagesSideEffect = ChatMessagesSideEffect.NavigateBack
}
