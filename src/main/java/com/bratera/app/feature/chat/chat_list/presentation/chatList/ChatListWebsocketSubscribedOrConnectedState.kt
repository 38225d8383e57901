/*
 * Reducer that sets the chat list's WebSocket connection state to SUBSCRIBED or CONNECTED,
 * depending on whether the Centrifugo gateway reports being subscribed.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.chat_list.domain.model.WebSocketConnectionState
import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.ChatListState
import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.setWebSocketConnectionState

internal class ChatListWebsocketSubscribedOrConnectedState(
    private val viewModel: ChatListViewModel
) : (ChatListState) -> ChatListState {
    override fun invoke(state: ChatListState): ChatListState {
        return viewModel.currentState.setWebSocketConnectionState(
            if (viewModel.centrifugoGateway.isSubscribed()) {
                WebSocketConnectionState.SUBSCRIBED
            } else {
                WebSocketConnectionState.CONNECTED
            }
        )
    }
}
