/*
 * Wraps the given text in a warning-snackbar side effect that shows it verbatim; invoking it never
 * returns null.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.effect.ChatMessagesSideEffect

internal class ChatMessagesViewModelSetWarningEffect1 (
    private val text: String,
) : () -> ChatMessagesSideEffect? {
    override fun invoke(): ChatMessagesSideEffect? {
        return ChatMessagesSideEffect.ShowWarningSnackBar(text)
    }
}
