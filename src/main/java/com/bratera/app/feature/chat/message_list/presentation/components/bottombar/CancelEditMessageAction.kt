/*
 * Wraps a bottom-bar action callback as a no-argument function that sends the cancel-edit action.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

private class CancelEditMessageAction(private val onAction: (ChatBottomBarActions) -> Unit)
    : () -> Unit {
    override fun invoke() {
        onAction(ChatBottomBarActions.CancelEditMessage)
    }
}
