/*
 * Maps each incoming chat-list detail state onto the wrapped Int-result collector, saving the
 * message with the Retrofit response that was fixed at construction whenever a detail arrives.
 */
package com.bratera.chat.chat.data

import ir.bratera.app.common.base.DataState
import com.bratera.chat.chat.data.model.response.SendMessageResponseModel
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.chat_list.data.model.ChatListDataDetail
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class SendMessageCollector6(
    private val repository: MessageRepositoryImpl,
    private val response: Response<SendMessageResponseModel>,
    private val message: Message,
    private val collector: FlowCollector<DataState<Int>>
) : FlowCollector<DataState<ChatListDataDetail>> {
    /**
     * Only a Success value reaches saveMessageInDb; an Error is passed on to the downstream
     * collector, and Loading passes nothing on.
     */
    override suspend fun emit(value: DataState<ChatListDataDetail>) {
        // ResponseError likewise forwards nothing, and an Error is replaced by a new Exception, so
        // its original cause is lost.
        when (value) {
            is DataState.Error -> collector.emit(DataState.Error(Exception()))
            is DataState.Loading -> {}
            is DataState.Success -> {
                // A missing body throws NullPointerException here, so nothing is saved.
                val responseModel = response.body()!!
                val chatListDetail = value.data

                repository.saveMessageInDb(responseModel, chatListDetail, message)

                // This runs only once the save has returned, and it always reports 0.
                collector.emit(DataState.Success(0))
            }
            is DataState.ResponseError -> {}
        }
    }
}
