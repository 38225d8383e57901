/*
 * Turns the result of sending a text message into view state. Success marks the message sent.
 * Errors are reported and mark the send as failed. Loading changes nothing.
 */
package com.bratera.chat.presentation.chat.single

import android.util.Log
import com.bratera.chat.R
import ir.bratera.app.common.base.DataState
import kotlinx.coroutines.flow.FlowCollector

class NewSendTextMessageCollector(

    val viewModel: ChatViewModel

) : FlowCollector<DataState<Int?>> {
    override suspend fun emit(value: DataState<Int?>) {
        val result = value
        when (result) {
            is DataState.Success -> {


                viewModel.updateViewState(ChatViewState.MessageSent())

            }
            is DataState.Error -> {


                // An exception whose message is exactly "ErrorText" returns here, so it gets
                // neither the failure report nor the view-state change.
                if (result.exception.message == "ErrorText")
                    return
                viewModel.newHandleFailure(
                    result.exception,
                    R.string.err_failed_to_send_message
                )
                viewModel.updateViewState(
                    ChatViewState.FailedToSendMessage()
                )

            }
            is DataState.Loading -> {
            }
            is DataState.ResponseError -> {

                Log.d("ssexception", "httpexception vm")

                // Response errors go to FailedToFetchChats with the response's error body, not to
                // FailedToSendMessage.
                viewModel.updateViewState(
                    ChatViewState.FailedToFetchChats(
                        result.error!!
                    )
                )
            }
        }
    }

}
