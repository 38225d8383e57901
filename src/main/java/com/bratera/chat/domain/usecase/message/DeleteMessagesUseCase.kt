/*
 * Use case that deletes messages within one chat: the chat id and the list of message ids go to
 * the repository's deleteMessages, whose Unit result it returns.
 */
package com.bratera.chat.domain.usecase.message

import com.bratera.chat.domain.common.UseCase
import com.bratera.chat.domain.repository.MessageRepository

class DeleteMessagesUseCase(
    private val messageRepository: MessageRepository
) : UseCase<Unit, DeleteMessagesUseCase.Params>() {

    override suspend fun run(params: Params) =
        messageRepository.deleteMessages(
            params.chatId,
            params.messageIds
        )

    data class Params(
        val chatId: Int,
        val messageIds: List<Int>
    )
}
