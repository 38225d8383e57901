/*
 * Maps a new-chat websocket event to a chat-list entity and stores it through ChatRepository as a
 * one-item list.
 */
package com.bratera.app.feature.chat.chat_list.domain.usecase

import com.bratera.app.feature.chat.chat_list.data.ChatRepository
import com.bratera.app.feature.chat.chat_list.domain.model.WebsocketModel
import com.bratera.app.feature.chat.chat_list.mapper.WebsocketNewMessageToChatListItemEntity
import javax.inject.Inject

class InsertNewMessageToDatabaseUseCase @Inject constructor(
    private val chatListRepository: ChatRepository,
    private val mapper: WebsocketNewMessageToChatListItemEntity
) {
    suspend operator fun invoke(update: WebsocketModel.Data.NewChat) {
        // A null mapping result skips the insert entirely, so events the mapper rejects are
        // dropped without error.
        mapper.mapFrom(update)?.also {
            chatListRepository.insertChatListEntities(listOf(it))
        }
    }
}
