/*
 * Reducer that sets the chat list's websocket connection state to UNSUBSCRIBED.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.chat_list.domain.model.WebSocketConnectionState
import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.ChatListState
import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.setWebSocketConnectionState

private class UnsubscribedStateSetter(private val viewModel: ChatListViewModel) :
    (ChatListState) -> ChatListState {
    /**
     * The state argument is ignored; the result is built from viewModel.currentState as it stands
     * when the reducer runs.
     */
    override fun invoke(state: ChatListState) = viewModel.currentState.setWebSocketConnectionState(WebSocketConnectionState.UNSUBSCRIBED)
}
