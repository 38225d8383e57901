/*
 * Passes a WebSocket new-chat event to the view model with the flag set to false.
 * ChatListWebsocketNewChatFlaggedHandler does the same with true.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.chat_list.domain.model.WebsocketModel

internal class ChatListWebsocketNewChatHandler(
    private val viewModel: ChatListViewModel,
    private val websocketModel: WebsocketModel
) {
    suspend fun handle() {
        // Throws ClassCastException unless data is NewChat.
        val chat = websocketModel.data as WebsocketModel.Data.NewChat
        viewModel.handleWebsocketNewChat(chat, false)
    }
}
