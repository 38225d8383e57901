/*
 * Maps each send-message result to a view state. Success gives MessageSent, Error gives
 * FailedToSendMessage and Loading only logs.
 */
package com.bratera.chat.presentation.chat.single

import android.util.Log
import ir.bratera.app.common.base.DataState
import kotlinx.coroutines.flow.FlowCollector

class SendMessageCollector(

    val viewModel: ChatViewModel

) : FlowCollector<DataState<Int?>> {
    override suspend fun emit(value: DataState<Int?>) {
        val result = value
        when (result) {
            is DataState.Success -> {


                viewModel.updateViewState(ChatViewState.MessageSent())

            }
            is DataState.Error -> {


                // Unlike the other send collectors, this one does not pass the exception to
                // newHandleFailure; only the view state changes.
                viewModel.updateViewState(
                    ChatViewState.FailedToSendMessage()
                )

            }
            is DataState.Loading -> {
                // Loading writes a debug line and keeps the current view state.
                Log.d("ssexception", "httpexception load")

            }
            is DataState.ResponseError -> {

                // The server's error is shown; without an error body the send is reported as
                // failed.
                viewModel.updateViewState(
                    result.error?.let { ChatViewState.FailedToFetchChats(it) }
                        ?: ChatViewState.FailedToSendMessage()
                )
            }
        }
    }

}
