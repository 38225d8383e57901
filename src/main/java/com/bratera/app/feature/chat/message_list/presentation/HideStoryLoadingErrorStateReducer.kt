/*
 * Reducer for the story error path that writes a given replacement message into the chat state's
 * message rows.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import com.bratera.app.feature.chat.message_list.presentation.state.ChatMessagesState

/**
 * Hide story loading error state reducer.
 */
internal class HideStoryLoadingErrorStateReducer(
    private val viewModel: ChatMessagesViewModel,
    private val hideStoryLoading: ChatMessageUIModel
) : (ChatMessagesState) -> ChatMessagesState {

    override fun invoke(state: ChatMessagesState): ChatMessagesState {
        // The view model builds the new row list from the given message.
        val updatedMessages = viewModel.updateMessageRows(hideStoryLoading)
        // Builds on the view model's current state; only messageRows changes.
        return viewModel.currentState.copy(messageRows = updatedMessages)
    }
}
