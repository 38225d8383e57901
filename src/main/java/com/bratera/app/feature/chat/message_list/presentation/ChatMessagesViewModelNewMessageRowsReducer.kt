package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.state.ChatMessagesState

internal class ChatMessagesViewModelNewMessageRowsReducer(private val viewModel: ChatMessagesViewModel) : (ChatMessagesState) -> ChatMessagesState {
    override fun invoke(state: ChatMessagesState): ChatMessagesState {
        // Rebuilds rows with labels and computes the scroll button as if new messages arrived
        // away from the bottom.
        return viewModel.currentState.copy(
            messageRows = viewModel.buildMessageRowsWithLabels(),
            isScrollToBottomButtonVisible = viewModel.shouldShowScrollToBottomButton(isAtBottom = false, hasNewMessages = true),
        )
    }
}
