/*
 * Turns a no-argument call into a RemoveWarning action sent to the State-held action handler.
 */
package com.bratera.app.feature.chat.message_list.presentation

import androidx.compose.runtime.State

import com.bratera.app.feature.chat.message_list.presentation.action.ChatMessagesAction

internal class WarningCloseClickHandler(
    private val handleActionsState: State<(ChatMessagesAction) -> Unit>
) : () -> Unit {
    /**
     * Looks up the handler at call time, not when the object is built.
     */
    override fun invoke() {
        handleActionsState.value.invoke(ChatMessagesAction.RemoveWarning)
    }
}
