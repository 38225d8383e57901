/*
 * Turns chat-detail states into integer states for a second collector, persisting through the
 * repository on success. The response and message are fixed at construction, so each instance
 * serves one send.
 */
package com.bratera.chat.chat.data

import ir.bratera.app.common.base.DataState
import com.bratera.chat.chat.data.model.response.SendMessageResponseModel
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.chat_list.data.model.ChatListDataDetail

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

class SendMessageSuccessCollector16(
    private val repository: MessageRepositoryImpl,
    private val response: Response<SendMessageResponseModel>,
    private val message: Message,
    private val collector: FlowCollector<in DataState<Int>>
) : FlowCollector<DataState<ChatListDataDetail>> {
    /**
     * Only Success and Error reach collector; every other state emits nothing.
     */
    override suspend fun emit(value: DataState<ChatListDataDetail>) {
        when (value) {
            is DataState.ResponseError -> {

            }
            is DataState.Error -> {
                // A new Exception is emitted, so the upstream error's own details do not travel
                // downstream.
                collector.emit(DataState.Error(Exception()))
            }
            is DataState.Loading -> {

            }
            is DataState.Success -> {
                // The response body must be non-null; `!!` throws NullPointerException otherwise
                // and nothing is emitted.
                repository.saveMessageInDb(response.body()!!, value.data, message)
                // Emitted only after the save returns, so a throwing save means downstream never
                // sees Success.
                collector.emit(DataState.Success(0))
            }
            else -> {

            }
        }
    }
}
