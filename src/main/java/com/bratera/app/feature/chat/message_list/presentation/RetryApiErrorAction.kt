/*
 * Retry callback for a screen error that came from the API; it resends Retry with the error's type
 * and the API error message.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.common.features.ViewError
import com.bratera.app.feature.chat.message_list.presentation.action.ChatMessagesAction
import com.bratera.app.feature.chat.message_list.presentation.state.ScreenError

internal class RetryApiErrorAction(
    private val handleActions: (ChatMessagesAction) -> Unit,
    private val error: ScreenError,
) : () -> Unit {
    override fun invoke() {
        // The cast needs error.viewError to be ViewError.API. Any other kind throws
        // ClassCastException when this is invoked.
        handleActions(ChatMessagesAction.Retry(error.errorType, (error.viewError as ViewError.API).message))
    }
}
