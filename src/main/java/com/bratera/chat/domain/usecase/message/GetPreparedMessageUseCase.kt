/*
 * Use case that fetches prepared message texts for a chat from the repository as a list of
 * strings.
 */
package com.bratera.chat.domain.usecase.message

import com.bratera.chat.domain.common.UseCase
import com.bratera.chat.domain.repository.MessageRepository

class GetPreparedMessageUseCase(
    private val messageRepository: MessageRepository
) : UseCase<List<String>, GetPreparedMessageUseCase.Params>() {

    override suspend fun run(params: Params) =
        messageRepository.getPreparedMessage(
            params.chatId,
            params.client,
            params.productId,
            params.messageSource
        )

    /**
     * Only chatId and client are required; productId and messageSource may be null and go through
     * as given.
     */
    data class Params(
        val chatId: Int,
        val client: String,
        val productId: Int?,
        val messageSource: String?
    )
}
