/*
 * Saves a sent message to the database once an upstream DataState reports success, pairing the
 * Retrofit response body fixed at construction with the chat detail in that success value; nothing
 * is emitted downstream.
 */
package com.bratera.chat.data.repository

import com.bratera.chat.data.api.model.chat.ChatListDataDetail
import com.bratera.chat.data.api.res.message.SendMessageResponse
import ir.bratera.app.common.base.DataState
import com.bratera.chat.domain.model.Message
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class NewSendMessageCollector1(
    private val repository: MessageRepositoryImpl,
    private val res: Response<*>,
    private val message: Message
) : FlowCollector<Any?> {

    /**
     * Values other than the three DataState cases, including null, match no branch and are
     * ignored.
     */
    override suspend fun emit(value: Any?) {
        when (value) {
            is DataState.Error -> {
                DataState.Error(Exception())
            }

            is DataState.Loading -> {}
            is DataState.Success<*> -> {
                // The non-null assertion and cast throw if the response has no body or a body of
                // another type; each Success rereads the same captured response.
                val body = (res.body()!! as SendMessageResponse)
                val userData = value.data as ChatListDataDetail
                //emit store message in data base
                repository.saveMessageInDb(
                    body,
                    userData,
                    message
                )
            }
        }
    }

}
