/*
 * A state reducer that leaves selection mode and refreshes the labelled message rows, starting
 * from the view model's current state.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.state.ChatMessagesState

internal class ChatMessagesViewModelDeleteSelectedMessages6(private val viewModel: ChatMessagesViewModel) : (ChatMessagesState) -> ChatMessagesState {
    override fun invoke(state: ChatMessagesState): ChatMessagesState {
        // Selection is turned off in the same copy as the row rebuild, so both changes reach the
        // UI together.
        return viewModel.currentState.copy(
            messageRows = viewModel.buildMessageRowsWithLabels(),
            selectionModeEnabled = false,
        )
    }
}
