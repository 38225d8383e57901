/*
 * Use case that forwards a list of chat ids to the repository's deleteChats and returns its Unit
 * result unchanged.
 */
package com.bratera.chat.domain.usecase.chat

import com.bratera.chat.domain.common.UseCase
import com.bratera.chat.domain.repository.ChatRepository

class DeleteChatsUseCase(
    private val chatRepository: ChatRepository
) : UseCase<Unit, DeleteChatsUseCase.Params>() {

    override suspend fun run(params: Params) =
        chatRepository.deleteChats(

            params.chatIds
        )

    data class Params(
        val chatIds: List<Int>
    )
}
