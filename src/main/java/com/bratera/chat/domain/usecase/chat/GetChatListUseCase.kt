/*
 * Drives chat list paging through the repository: invoke starts a load, requestOnScroll asks for
 * the next page, and getResults returns the repository's result flow.
 */
package com.bratera.chat.domain.usecase.chat

import ir.bratera.app.common.base.DataState
import com.bratera.chat.domain.common.FlowUseCase
import com.bratera.chat.domain.repository.ChatRepository
import kotlinx.coroutines.flow.Flow

class GetChatListUseCase(private val chatRepository: ChatRepository): FlowUseCase<DataState<Int>, Params>() {
    suspend fun getResults() :Flow<DataState<Any>> = chatRepository.getResults()
    suspend fun requestOnScroll(){
        chatRepository.requestMore()
    }
    /**
     * Takes the package-level Params and passes its five fields to the repository in order.
     */
    override fun invoke(params: Params): Flow<DataState<Int>> {
        return chatRepository.getChatList(params.offset,params.limit,params.chatType,           params.updatedFrom,params.direction)
    }

}
