/*
 * Retry callback for a message row; it emits RetrySendMessage for the given message through the
 * action handler held in State.
 */
package com.bratera.app.feature.chat.message_list.presentation

import androidx.compose.runtime.State
import com.bratera.app.feature.chat.message_list.presentation.action.ChatMessagesAction
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal class MessageRetryHandler(
    private val handleActionsState: State<(ChatMessagesAction) -> Unit>,
) : (ChatMessageUIModel) -> Unit {
    override fun invoke(msg: ChatMessageUIModel) {
        // The current handler is read on each tap, so this object can outlive handler changes.
        handleActionsState.value(ChatMessagesAction.RetrySendMessage(msg))
    }
}
