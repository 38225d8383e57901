/*
 * Sends a reply swipe on a message to the chat action handler as SwipeReplyMessage.
 */
package com.bratera.app.feature.chat.message_list.presentation

import androidx.compose.runtime.State
import com.bratera.app.feature.chat.message_list.presentation.action.ChatMessagesAction
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal class OnReplySwipe(
    private val handleActionsState: State<(ChatMessagesAction) -> Unit>
) : (ChatMessageUIModel) -> Unit {
    override fun invoke(replayMessage: ChatMessageUIModel) {
        // Reading the State on each call picks up whichever handler it holds now, not the one
        // present at construction.
        val action = handleActionsState.value
        return action(ChatMessagesAction.SwipeReplyMessage(replayMessage))
    }
}
