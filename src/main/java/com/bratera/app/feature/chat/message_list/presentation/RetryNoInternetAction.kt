/*
 * Retry callback for a no-internet screen error; it emits Retry with the error's type.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.action.ChatMessagesAction
import com.bratera.app.feature.chat.message_list.presentation.state.ScreenError

internal class RetryNoInternetAction(
    private val handleActions: (ChatMessagesAction) -> Unit,
    private val error: ScreenError,
) : () -> Unit {
    override fun invoke() {
        // The message is always the fixed no_internet_error string, not text taken from the error
        // itself.
        handleActions(ChatMessagesAction.Retry(error.errorType, "no_internet_error"))
    }
}
