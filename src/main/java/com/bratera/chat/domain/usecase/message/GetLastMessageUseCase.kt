/*
 * Use case that asks the repository for the last message of one chat; the nullable Message type
 * lets the result hold no message.
 */
package com.bratera.chat.domain.usecase.message

import com.bratera.chat.domain.common.UseCase
import com.bratera.chat.domain.model.Message
import com.bratera.chat.domain.repository.MessageRepository

class GetLastMessageUseCase(
    private val messageRepository: MessageRepository
) : UseCase<Message?, GetLastMessageUseCase.Params>() {

    override suspend fun run(params: Params) =
        messageRepository.getLastMessage(params.chatId)

    data class Params(
        val chatId: Int
    )
}
