/*
 * Use case that loads a page of one chat's messages, passing chat id, size, offset, an optional
 * message id and an optional date on to the repository's getMessages.
 */
package com.bratera.chat.domain.usecase.message

import com.bratera.chat.domain.common.UseCase
import com.bratera.chat.domain.repository.MessageRepository

class GetMessagesUseCase(
    private val messageRepository: MessageRepository
) : UseCase<Int, GetMessagesUseCase.Params>() {

    override suspend fun run(params: Params) =
        messageRepository.getMessages(
            params.chatId,
            params.size,
            params.offset,
            params.messageId,
            params.date
        )

    data class Params(
        val chatId: Int,
        val size: Int,
        val offset: Int,
        val messageId: Int?,
        val date: String? = null
    )
}
