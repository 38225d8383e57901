/*
 * Listens from construction for subscribed chat events, dropping any for the chat currently on
 * top, and lets a notification reply be sent. reply builds a text message that only carries the
 * chat id, the replied message id and the text, sends it, and maps the outcome to string resource
 * ids.
 */
package com.bratera.chat.presentation.chat.notify

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratera.chat.R
import com.bratera.chat.data.model.MessageStatus
import com.bratera.chat.domain.model.Message
import com.bratera.chat.domain.model.RepliedMessage
import com.bratera.chat.domain.model.User
import ir.bratera.app.common.base.DataState
import com.bratera.chat.domain.usecase.chat.GetTopChatUseCase
import com.bratera.chat.domain.usecase.chat.SubscribeUseCase
import com.bratera.chat.domain.usecase.message.NewSendMessageUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import java.util.Date

class NotifierViewModel(
    private val subscribeUseCase: SubscribeUseCase,
    private val getTopChatUseCase: GetTopChatUseCase,
    private val newSendMessageUseCase: NewSendMessageUseCase
) : ViewModel() {
    private val _eventData = MutableLiveData<Container>()
    val eventData: LiveData<Container> = _eventData
    init {
        // Collection starts as soon as the ViewModel is created and stops when viewModelScope is
        // cancelled on clear.
        subscribe()
    }

    private fun subscribe() {
        viewModelScope.launch {
            subscribeUseCase.invoke(Unit)
                .filter { eventData ->
                    Log.d("PusherFilter","notification "+getTopChatUseCase.get()+" "+eventData.chatId)
                    // An event passes only if the top chat value is neither 1 nor the event's
                    // chat; with top 5, an event for chat 7 passes and one for chat 5 is dropped.
                    getTopChatUseCase.get() != 1 && getTopChatUseCase.get() != eventData.chatId
                }
                .collect {
                    Log.d("PusherPusher","notif 2")
                    viewModelScope.launch {
                    }
                }
        }
    }

    /**
     * A reply from the notification: only the replied message's id is known there.
     */
    private fun getTextMessage(chatId: Int, repliedId: Int, text: String): Message {
        val user = User.Default(0, String(), String(), null, Date(), false, null)
        val replied = RepliedMessage(repliedId, null, null, null)
        // Message id 0, the current Date() and MessageStatus.SENT are set here, so the message is
        // marked sent before the use case runs.
        return Message.Text(0, user, chatId, Date(), false, replied, null, text, MessageStatus.SENT)
    }

    /**
     * The returned flow is cold, so nothing is sent until it is collected. Error gives
     * err_failed_to_send_message and Success gives success_send_reply; Loading and ResponseError
     * emit nothing, so a collector may get no value.
     */
    fun reply(chatId:Int,repliedMessageId: Int,text: String): Flow<Int> {
        return flow {
            val message = getTextMessage(chatId = chatId,repliedId = repliedMessageId, text = text)
            val params = NewSendMessageUseCase.Params(message)
            run {
                // Exceptions thrown by the send flow are reported as a failure to send.
                newSendMessageUseCase.invoke(params).catch { this@flow.emit(R.string.err_failed_to_send_message) }.collect {
                    when (it) {
                        is DataState.Error -> emit(R.string.err_failed_to_send_message)
                        is DataState.Loading -> {}
                        is DataState.Success -> emit(R.string.success_send_reply)
                        is DataState.ResponseError -> {}
                    }
                }
            }
        }
    }
}
