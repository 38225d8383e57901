/*
 * Builds a retry callback for one error row: on click it sends a Retry action with the error type
 * given at construction and the row's error message.
 */
package com.bratera.app.feature.chat.message_list.presentation

import androidx.compose.runtime.State
import com.bratera.app.feature.chat.message_list.presentation.action.ChatMessagesAction
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageRowModel
import com.bratera.app.feature.chat.message_list.presentation.model.ErrorType

internal class OnRetryClick(
    private val errorType: ErrorType,
    private val row: ChatMessageRowModel,
    private val handleActionsState: State<(ChatMessagesAction) -> Unit>
) : () -> Unit {
    override fun invoke() {
        // The handler comes from the State when the retry is clicked, so a newer handler replaces
        // any older one.
        val action = handleActionsState.value
        return action.invoke(
            ChatMessagesAction.Retry(
                errorType = errorType,
                errorReason = (row as ChatMessageRowModel.Error).errorMessage
            )
        )
    }
}
