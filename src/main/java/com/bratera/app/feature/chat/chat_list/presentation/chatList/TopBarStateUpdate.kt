/*
 * Produces a new chat list state with a given top bar title and loading flag, for use as a state
 * reducer.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.ChatListState

internal class TopBarStateUpdate(
    private val viewModel: ChatListViewModel,
    private val topBarTitle: String,
    private val isLoading: Boolean,
) : (ChatListState) -> ChatListState {
    /**
     * Every field except topBarData is copied from viewModel.currentState, not from setState; only
     * setState's top bar data is kept, with its title and isLoading replaced. For example, if
     * currentState holds list X and setState holds list Y, the result holds X.
     */
    override fun invoke(setState: ChatListState): ChatListState =
        viewModel.currentState.copy(
            topBarData = setState.topBarData.copy(
                title = topBarTitle,
                isLoading = isLoading
            )
        )
}
