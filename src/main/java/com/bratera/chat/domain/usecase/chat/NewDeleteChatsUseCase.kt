/*
 * Deletes several chats in one call by handing the whole id list to the repository and returning
 * its flow of Boolean data states unchanged.
 */
package com.bratera.chat.domain.usecase.chat

import ir.bratera.app.common.base.DataState
import com.bratera.chat.domain.common.FlowUseCase
import com.bratera.chat.domain.repository.ChatRepository
import kotlinx.coroutines.flow.Flow

class NewDeleteChatsUseCase(private val chatRepository: ChatRepository): FlowUseCase<DataState<Boolean>, NewDeleteChatsUseCase.Params>()  {
    override fun invoke(params: Params): Flow<DataState<Boolean>> {
      return chatRepository.newDeleteChat(params.chatIds)
    }

    data class Params( val chatIds: List<Int>)


}
