/*
 * Sends a click on a message's story to the chat action handler as StoryClicked, reading the
 * handler from its State at click time.
 */
package com.bratera.app.feature.chat.message_list.presentation

import androidx.compose.runtime.State
import com.bratera.app.feature.chat.message_list.presentation.action.ChatMessagesAction
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal class OnStoryClicked(
    private val handleActionsState: State<(ChatMessagesAction) -> Unit>
) : (ChatMessageUIModel) -> Unit {
    override fun invoke(msg: ChatMessageUIModel) {
        val handleAction = handleActionsState.value

        handleAction.invoke(ChatMessagesAction.StoryClicked(msg))
    }
}
