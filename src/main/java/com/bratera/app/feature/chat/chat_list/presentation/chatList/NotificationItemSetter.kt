/*
 * A reducer that puts the given notification item into the chat list state, building the result
 * from the view model's current state rather than from the state it is passed.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel
import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.ChatListState
import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.setNotificationItem

internal class NotificationItemSetter(
    private val viewModel: ChatListViewModel,
    private val item: ChatListItemModel
) : (ChatListState) -> ChatListState {
    override fun invoke(state: ChatListState): ChatListState {
        return viewModel.currentState.setNotificationItem(item)
    }
}
