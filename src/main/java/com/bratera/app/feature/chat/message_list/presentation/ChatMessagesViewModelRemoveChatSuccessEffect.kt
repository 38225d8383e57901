/*
 * Wraps deleteChatToastMessage, which the caller has already resolved, into a success-snackbar
 * side effect and passes the text through unchanged.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.effect.ChatMessagesSideEffect

internal class ChatMessagesViewModelRemoveChatSuccessEffect (
    private val deleteChatToastMessage: String,
) : () -> ChatMessagesSideEffect? {
    override fun invoke(): ChatMessagesSideEffect? {
        return ChatMessagesSideEffect.ShowSuccessSnackBar(deleteChatToastMessage)
    }
}
