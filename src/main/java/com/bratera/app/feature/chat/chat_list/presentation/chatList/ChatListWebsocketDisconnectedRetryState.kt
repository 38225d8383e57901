/*
 * Reducer that sets the chat list's WebSocket connection state to DISCONNECTED, the same value
 * that ChatListWebsocketDisconnectedState and ChatListWebsocketDisconnectedFallbackState set.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.chat_list.domain.model.WebSocketConnectionState
import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.ChatListState
import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.setWebSocketConnectionState

internal class ChatListWebsocketDisconnectedRetryState(
    private val viewModel: ChatListViewModel
) : (ChatListState) -> ChatListState {
    override fun invoke(state: ChatListState): ChatListState {
        // Reads viewModel.currentState at the moment of the call and changes only its connection
        // state.
        return viewModel.currentState.setWebSocketConnectionState(WebSocketConnectionState.DISCONNECTED)
    }
}
