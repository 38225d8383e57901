/*
 * Passes a WebSocket new-chat event to the view model with the flag set to true.
 * ChatListWebsocketNewChatHandler does the same with false.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.chat_list.domain.model.WebsocketModel

internal class ChatListWebsocketNewChatFlaggedHandler(
    private val viewModel: ChatListViewModel,
    private val websocketModel: WebsocketModel
) {
    suspend fun handle() {
        // Throws ClassCastException unless data is NewChat.
        val chat = websocketModel.data as WebsocketModel.Data.NewChat
        viewModel.handleWebsocketNewChat(chat, true)
    }
}
