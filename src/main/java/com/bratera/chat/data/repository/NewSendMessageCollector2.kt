/*
 * Connects an upstream DataState stream to a downstream collector for one sent message, whose
 * Retrofit response and message are fixed at construction while the chat detail arrives with the
 * success value.
 */
package com.bratera.chat.data.repository

import com.bratera.chat.data.api.model.chat.ChatListDataDetail
import com.bratera.chat.data.api.res.message.SendMessageResponse
import ir.bratera.app.common.base.DataState
import com.bratera.chat.domain.model.Message
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * Saves the message on Success, then notifies the wrapped collector; an Error is forwarded, and
 * Loading forwards nothing.
 */
internal class NewSendMessageCollector2(
    private val repository: MessageRepositoryImpl,
    private val res: Response<*>,
    private val message: Message,
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (value) {
            is DataState.Error -> {
                // A fresh Exception is wrapped, so the upstream error's details are not passed on.
                collector.emit(DataState.Error(Exception()))
                return
            }

            is DataState.Loading -> {
                return
            }

            is DataState.Success<*> -> {
                val body = (res.body()!! as SendMessageResponse)
                val userData = value.data as ChatListDataDetail
                //emit store message in data base
                repository.saveMessageInDb(
                    body,
                    userData,
                    message
                )
                // Emitted only after saveMessageInDb returns, so a throwing save sends no Success
                // downstream; the 0 carries no data.
                collector.emit(DataState.Success(0))
            }
        }
    }
}
