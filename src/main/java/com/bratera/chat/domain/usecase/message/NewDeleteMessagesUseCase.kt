/*
 * Requests deletion of a list of messages in one chat and streams the outcome as DataState of
 * Boolean from the repository.
 */
package com.bratera.chat.domain.usecase.message

import ir.bratera.app.common.base.DataState
import com.bratera.chat.domain.common.FlowUseCase
import com.bratera.chat.domain.repository.MessageRepository
import kotlinx.coroutines.flow.Flow

class NewDeleteMessagesUseCase(private val messageRepository: MessageRepository) :
    FlowUseCase<DataState<Boolean>, NewDeleteMessagesUseCase.Params>() {

    override operator fun invoke(params: Params): Flow<DataState<Boolean>> {
        return messageRepository.newDeleteMessage(params.chatId, params.messageIds)
    }

    /**
     * messageIds is forwarded as given, so an empty list or repeated ids reach the repository
     * unchanged.
     */
    data class Params(
        val chatId: Int,
        val messageIds: List<Int>
    )
}
