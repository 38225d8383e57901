/*
 * Turns a no-argument call into a ScrollToBottomButtonClick action sent to the State-held action
 * handler.
 */
package com.bratera.app.feature.chat.message_list.presentation

import androidx.compose.runtime.State

import com.bratera.app.feature.chat.message_list.presentation.action.ChatMessagesAction

internal class ScrollToBottomClickHandler(
    private val handleActionsState: State<(ChatMessagesAction) -> Unit>
) : () -> Unit {
    /**
     * Reads the State on every click, so the current handler receives the action.
     */
    override fun invoke() {
        handleActionsState.value.invoke(ChatMessagesAction.ScrollToBottomButtonClick)
    }
}
