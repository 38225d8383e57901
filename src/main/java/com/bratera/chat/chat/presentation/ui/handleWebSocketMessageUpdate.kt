/*
 * Handles a message update from the web socket the same way as the Pusher handler. Only a
 * CHAT_UPDATE whose chatId matches the open chat refreshes the message list.
 */
package com.bratera.chat.chat.presentation.ui

import android.util.Log
import com.bratera.chat.chat_list.domain.Chat
import com.bratera.chat.live_data_service.model.MessageUpdateEventType
import com.bratera.chat.live_data_service.webSocket.model.MessageUpdateDataByWebSocketDomainModel

suspend fun handleWebSocketMessageUpdate(
    messageUpdateData: MessageUpdateDataByWebSocketDomainModel,
    chat: Chat,
    fragment: ChatFragment
) {
    // Logs every update, including the ignored ones, next to the current chat id.
    Log.d("BKTest", "ChtFrg : messageUpdateData = $messageUpdateData, current chat id = ${chat.id} ")
    when (messageUpdateData.actionType) {
        MessageUpdateEventType.CHAT_UPDATE -> {
            if (messageUpdateData.chatId  == chat.id) {
                fragment.viewModel.updateMessageListByWebSocket()
            }
        }

        else -> {
        }
    }
}
