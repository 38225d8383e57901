package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.ChatListState

internal class ChatListMediatorStateReducer(
    private val viewModel: ChatListViewModel,
    private val title: String,
    private val shouldShowConnectingView: Boolean
) : (ChatListState) -> ChatListState {
    override fun invoke(state: ChatListState): ChatListState {
        // Only the top bar title and its loading flag follow the mediator; the rest of
        // viewModel.currentState is kept.
        val currentState = viewModel.currentState
        return currentState.copy(
            topBarData = currentState.topBarData.copy(
                title = title,
                isLoading = shouldShowConnectingView
            )
        )
    }
}
