/*
 * Sends one message through the repository and streams the outcome as DataState of Int.
 */
package com.bratera.chat.domain.usecase.message

import ir.bratera.app.common.base.DataState
import com.bratera.chat.domain.common.FlowUseCase
import com.bratera.chat.domain.model.Message
import com.bratera.chat.domain.repository.MessageRepository
import kotlinx.coroutines.flow.Flow

class NewSendMessageUseCase(private val messageRepository: MessageRepository) :
    FlowUseCase<DataState<Int>, NewSendMessageUseCase.Params>() {

    override operator fun invoke(params: Params): Flow<DataState<Int>> {
        // The message is handed over whole; the Int in the success state comes from the repository
        // and is not interpreted here.
        return messageRepository.newSendMessage(params.message)
    }

    data class Params(
        val message: Message
    )
}
