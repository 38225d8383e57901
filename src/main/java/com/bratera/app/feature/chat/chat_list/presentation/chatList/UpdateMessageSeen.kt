/*
 * Passes a message-seen websocket event to updateMessageSeenUseCase; any other data type makes the
 * cast throw.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.chat_list.domain.model.WebsocketModel

internal suspend fun ChatListViewModel.updateMessageSeen(model: WebsocketModel) {
    updateMessageSeenUseCase.invoke(
        (model.data as WebsocketModel.Data.MessageSeen)
    )
}
