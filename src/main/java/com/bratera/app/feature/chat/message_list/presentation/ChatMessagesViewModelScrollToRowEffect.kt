/*
 * Wraps the given rowId in a ScrollToRow side effect and returns a new effect on each invocation.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.effect.ChatMessagesSideEffect

internal class ChatMessagesViewModelScrollToRowEffect (
    private val rowId: String,
) : () -> ChatMessagesSideEffect? {
    override fun invoke(): ChatMessagesSideEffect? {
        return ChatMessagesSideEffect.ScrollToRow(rowId)
    }
}
