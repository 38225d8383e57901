/*
 * Removes each chat id named in a delete-chat websocket event, or does nothing when chatIds is
 * null.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.chat_list.domain.model.WebsocketModel

import kotlinx.coroutines.delay

internal suspend fun ChatListViewModel.removeDeletedChats(model: WebsocketModel) {
    val deletedChats =
        (model.data as WebsocketModel.Data.DeleteChat).chatIds ?: return
    // Removals run in order, each followed by a 100 ms delay, so five ids suspend the caller for
    // at least 500 ms.
    deletedChats.forEach {
        removeLocalChatUseCase.invoke(it)
        // Short pause between removals
        delay(100)
    }
}
