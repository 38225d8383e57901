/*
 * Asks the repository to delete failed messages for a given message status, returning either a
 * Failure or the Int result the repository reports.
 */
package com.bratera.chat.domain.usecase.message

import com.bratera.chat.data.model.MessageStatus
import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.common.Failure
import com.bratera.chat.domain.common.UseCase
import com.bratera.chat.domain.repository.MessageRepository

class DeleteFailedMessageUseCase(val messageRepository: MessageRepository) :
    UseCase<Int, MessageStatus>() {

    /**
     * The status itself is the parameter, so no Params wrapper is needed.
     */
    override suspend fun run(params: MessageStatus): Either<Failure, Int> {
        return messageRepository.deleteFailedMessage(params)
    }
}
