/*
 * Passes a last-seen websocket event to updateLastSeenMessageUseCase; any other data type makes
 * the cast throw.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.chat_list.domain.model.WebsocketModel

internal suspend fun ChatListViewModel.updateLastSeenMessage(model: WebsocketModel) {
    updateLastSeenMessageUseCase.invoke(
        (model.data as WebsocketModel.Data.UpdateLastSeen)
    )
}
