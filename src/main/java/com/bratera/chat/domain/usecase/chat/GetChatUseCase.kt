/*
 * Resolves a chat from whichever identifier the caller has: an existing chat id, or a user hash id
 * that opens a new private chat.
 */
package com.bratera.chat.domain.usecase.chat

import ir.bratera.app.common.base.DataState
import com.bratera.chat.domain.common.FlowUseCase
import com.bratera.chat.domain.hashId.Hashids
import com.bratera.chat.domain.model.Chat
import com.bratera.chat.domain.repository.ChatRepository
import kotlinx.coroutines.flow.Flow

class GetChatUseCase(private val chatRepository: ChatRepository) : FlowUseCase<DataState<Chat>, GetChatUseCase.Params>() {
    override fun invoke(params: Params): Flow<DataState<Chat>> {
        return when (params.chatId) {
            null -> {
                // A null chatId with a null hashId throws IllegalArgumentException before any flow
                // is returned; when both are set, chatId wins.
                val hashId = params.hashId ?: throw IllegalArgumentException("You must either provide chatId or userHashId.")
                // Hashids turns the hash id into the numeric user id the repository expects.
                chatRepository.createNewPrivateChat(Hashids.getIdByHashId(hashId))
            }
            else -> {
                chatRepository.newGetChat(params.chatId)
            }
        }
    }

    data class Params( val chatId: Int?, val hashId: String?)


}
