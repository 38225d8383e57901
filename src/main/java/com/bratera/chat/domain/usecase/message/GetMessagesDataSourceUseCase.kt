/*
 * Exposes the repository's stream of message lists for one chat as a flow use case; callers invoke
 * it with a chat id and collect the emitted lists.
 */
package com.bratera.chat.domain.usecase.message

import com.bratera.chat.domain.common.FlowUseCase
import com.bratera.chat.domain.model.Message
import com.bratera.chat.domain.repository.MessageRepository
import kotlinx.coroutines.flow.Flow

class GetMessagesDataSourceUseCase(private val messageRepository: MessageRepository) :
    FlowUseCase<List<Message>, GetMessagesDataSourceUseCase.Params>() {
    /**
     * No work or suspension happens here; the repository decides when and what the flow emits.
     */
    override operator fun invoke(params: Params): Flow<List<Message>> {
        return messageRepository.getMessagesDataSource(params.chatId)
    }

    data class Params(val chatId: Int)
}
