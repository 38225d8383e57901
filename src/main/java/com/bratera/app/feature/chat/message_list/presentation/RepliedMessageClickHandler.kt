/*
 * Click callback for the replied-to preview inside a message, pairing the outer message with the
 * preview that was tapped.
 */
package com.bratera.app.feature.chat.message_list.presentation

import androidx.compose.runtime.State
import com.bratera.app.feature.chat.message_list.presentation.action.ChatMessagesAction
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal class RepliedMessageClickHandler(
    private val message: ChatMessageUIModel,
    private val handleActionsState: State<(ChatMessagesAction) -> Unit>,
) : (ChatMessageUIModel.RepliedMessage) -> Unit {
    /**
     * The outer message is fixed at construction, so one instance is tied to one message. The
     * tapped reply comes in as the argument, and both go into RepliedMessageClick.
     */
    override fun invoke(repliedMessage: ChatMessageUIModel.RepliedMessage) {
        handleActionsState.value(
            ChatMessagesAction.RepliedMessageClick(
                message,
                repliedMessage,
            ),
        )
    }
}
