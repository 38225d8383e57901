/*
 * Streams typing-status responses wrapped in DataState for one chat and user by forwarding both
 * ids to the repository's flow.
 */
package com.bratera.chat.domain.usecase.message

import com.bratera.chat.data.api.res.message.IsTypingResponse
import ir.bratera.app.common.base.DataState
import com.bratera.chat.domain.common.FlowUseCase
import com.bratera.chat.domain.repository.MessageRepository
import kotlinx.coroutines.flow.Flow

class IsTypingUseCase(val messageRepository: MessageRepository) :
    FlowUseCase<DataState<IsTypingResponse>, IsTypingUseCase.Param>() {
    override operator fun invoke(params: Param): Flow<DataState<IsTypingResponse>> {
        // Ids are passed by position as chatId then userId, so swapping the two fields in Param
        // would silently query a different pair.
        return messageRepository.isTyping(params.chatId,params.userId)
    }

    data class Param(val chatId: Int, val userId: Int)
}
