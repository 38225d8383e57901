/*
 * Returns the repository's flow of chat lists unchanged; the Unit parameter carries nothing, so
 * each call just asks for the data source.
 */
package com.bratera.chat.domain.usecase.chat

import com.bratera.chat.domain.common.FlowUseCase
import com.bratera.chat.domain.model.Chat
import com.bratera.chat.domain.repository.ChatRepository
import kotlinx.coroutines.flow.Flow

class GetChatsDataSourceUseCase(private val chatRepository: ChatRepository) : FlowUseCase<List<Chat>, Unit>() {
    override fun invoke(params: Unit): Flow<List<Chat>> {
      return chatRepository.getChatsDataSource()
    }

}
