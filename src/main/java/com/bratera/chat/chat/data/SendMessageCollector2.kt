/*
 * Consumes chat-detail states and, on success, stores the constructor's HTTP response body, the
 * received data and the message through the repository. No state is forwarded to another
 * collector.
 */
package com.bratera.chat.chat.data

import ir.bratera.app.common.base.DataState
import com.bratera.chat.chat.data.model.response.SendMessageResponseModel
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.chat_list.data.model.ChatListDataDetail

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

class SendMessageCollector2(
    private val repository: MessageRepositoryImpl,
    private val response: Response<SendMessageResponseModel>,
    private val message: Message
) : FlowCollector<DataState<ChatListDataDetail>> {
    override suspend fun emit(value: DataState<ChatListDataDetail>) {
        when (value) {
            is DataState.ResponseError -> {
               // A response error ends emit at once, before any repository work.
               return
            }
            is DataState.Error -> {
               DataState.Error(Exception())
            }
            is DataState.Loading -> {

            }
            is DataState.Success -> {
                // The response body must be non-null: `!!` throws NullPointerException otherwise
                // and nothing is saved.
                repository.saveMessageInDb(response.body()!!, value.data, message)
            }
            else -> {

            }
        }
    }
}
