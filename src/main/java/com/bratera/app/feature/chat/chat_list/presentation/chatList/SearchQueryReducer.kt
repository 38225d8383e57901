/*
 * Reducer that sets the search query. The new state is built from the view model's currentState
 * with only the query replaced, not from the state passed in.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.ChatListState
import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.updateSearchQuery

internal class SearchQueryReducer(private val viewModel: ChatListViewModel, private val query: String) :
    (ChatListState) -> ChatListState {
    override fun invoke(current: ChatListState): ChatListState {
        return viewModel.currentState.updateSearchQuery(query = query)
    }
}
