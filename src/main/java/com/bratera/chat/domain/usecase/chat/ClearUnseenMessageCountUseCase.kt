/*
 * Resets a chat's unseen-message count by passing the chat id straight to the repository and
 * returning its Either, a Failure or Unit, unchanged.
 */
package com.bratera.chat.domain.usecase.chat

import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.common.Failure
import com.bratera.chat.domain.common.UseCase
import com.bratera.chat.domain.repository.ChatRepository

class ClearUnseenMessageCountUseCase(private val chatRepository: ChatRepository) : UseCase<Unit, ClearUnseenMessageCountUseCase.Params>(){
    override suspend fun run(params: Params): Either<Failure, Unit> {
       return chatRepository.clearUnseenMessageCount(params.chatId)
    }


    data class Params(val chatId: Int)
}
