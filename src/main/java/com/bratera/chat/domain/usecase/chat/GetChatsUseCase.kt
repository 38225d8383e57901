/*
 * Use case that pages through chats by passing an offset and a page size to the repository's
 * getChats, yielding its Int result.
 */
package com.bratera.chat.domain.usecase.chat

import com.bratera.chat.domain.common.UseCase
import com.bratera.chat.domain.repository.ChatRepository

class GetChatsUseCase(
    private val chatRepository: ChatRepository
) : UseCase<Int, GetChatsUseCase.Params>() {

    override suspend fun run(params: Params) =
        chatRepository.getChats(
            params.offset,
            params.size
        )

    data class Params(
        val offset: Int,
        val size: Int
    )
}
