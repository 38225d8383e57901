/*
 * Callback for closing the reply preview. It sends the remove-reply action through the current
 * callback.
 */
package com.bratera.app.feature.chat.message_list.presentation.components

import android.util.Log
import androidx.compose.runtime.State

internal class RemoveReplyHandler(private val onActionClickedState: State<(MessageInputAction) -> Unit>):
    () -> Unit {
    override fun invoke() {
        // Debug log only; it has no effect on the dispatch.
        Log.d("CHMSG", "ChatBottomBar: onRepliedMessageCloseClicked")
        onActionClickedState.value.invoke(MessageInputAction.RemoveReply)
    }
}
