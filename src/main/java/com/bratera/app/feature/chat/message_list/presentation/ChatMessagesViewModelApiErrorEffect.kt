/*
 * Turns an API error into an error-snackbar side effect carrying that error's message.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.common.features.ViewError
import com.bratera.app.feature.chat.message_list.presentation.effect.ChatMessagesSideEffect

internal class ChatMessagesViewModelApiErrorEffect (
    private val error: ViewError,
) : () -> ChatMessagesSideEffect? {
    override fun invoke(): ChatMessagesSideEffect? {
        // Any ViewError that is not ViewError.API makes this cast throw.
        return ChatMessagesSideEffect.ShowErrorSnackBar((error as ViewError.API).message)
    }
}
