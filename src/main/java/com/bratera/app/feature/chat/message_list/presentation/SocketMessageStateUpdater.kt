package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.state.ChatMessagesState

internal class SocketMessageStateUpdater(
    private val viewModel: ChatMessagesViewModel
) : (ChatMessagesState) -> ChatMessagesState {
    /**
     * The argument is ignored: the copy starts from viewModel.currentState, and rows and the
     * button flag are rebuilt with isFromSocket set.
     */
    override fun invoke(currentState: ChatMessagesState): ChatMessagesState {
        val currentState = viewModel.currentState // Use latest state when updating
        return currentState.copy(
            messageRows = viewModel.buildMessageRowsWithLabels(),
            isScrollToBottomButtonVisible = viewModel.shouldShowScrollToBottomButton(isFromSocket = true)
        )
    }
}
