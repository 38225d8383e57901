/*
 * Produces the chat state after a message edit by copying the view model's current state and
 * replacing its rows through updateMessageRows, which uses the edited-message matcher to find rows
 * and the updater to rewrite them. The result is built from viewModel.currentState, and the state
 * argument passed in is not read.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import com.bratera.app.feature.chat.message_list.presentation.state.ChatMessagesState

internal class ChatMessagesViewModelEditedMessageReducer (
    private val viewModel: ChatMessagesViewModel,
    private val uiMessage: ChatMessageUIModel,
) : (ChatMessagesState) -> ChatMessagesState {
    override fun invoke(it: ChatMessagesState): ChatMessagesState {
        return viewModel.currentState.copy(
            messageRows = viewModel.updateMessageRows(
                ChatMessagesViewModelEditedMessageRowMatcher(uiMessage),
                ChatMessagesViewModelEditedMessageRowUpdater(uiMessage),
            )
        )
    }
}
