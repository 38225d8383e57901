/*
 * Adapts a no-argument click into a RemoveReply action sent to the handler.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

internal class RemoveReplyClick(private val onAction: (ChatBottomBarActions) -> Unit) : () -> Unit {
    override fun invoke() {
        onAction(ChatBottomBarActions.RemoveReply)
    }
}
