/*
 * Reacts to a message update from Pusher. Only a CHAT_UPDATE for the open chat makes the view
 * model refresh its message list.
 */
package com.bratera.chat.chat.presentation.ui

import com.bratera.chat.chat_list.domain.Chat
import com.bratera.chat.live_data_service.model.MessageUpdateEventType
import com.bratera.chat.live_data_service.pusher.MessageUpdateDataByPusherDomainModel

suspend fun handlePusherMessageUpdate(
    messageUpdateData: MessageUpdateDataByPusherDomainModel,
    chat: Chat,
    fragment: ChatFragment
) {
    when (messageUpdateData.actionType) {
        MessageUpdateEventType.CHAT_UPDATE -> {
            // Updates for other chats, and every other action type, are ignored.
            if (messageUpdateData.chatId == chat.id)
                fragment.viewModel.updateMessageListByWebSocket()
        }

        else -> {
        }
    }
}
