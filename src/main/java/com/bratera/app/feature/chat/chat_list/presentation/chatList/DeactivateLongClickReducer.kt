/*
 * A reducer that clears the long-pressed chat item: it returns the view model's current state with
 * the long-pressed item set to null.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.ChatListState
import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.setLongPressedItem

internal class DeactivateLongClickReducer(private val viewModel: ChatListViewModel) :
    (ChatListState) -> ChatListState {
    override fun invoke(state: ChatListState): ChatListState {
        return viewModel.currentState.setLongPressedItem(null)
    }
}
