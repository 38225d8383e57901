/*
 * Handles the result of sending a product message. On success it clears the pending product and
 * sends the stored text as a follow-up message. On failure it reports the error and switches the
 * view state.
 */
package com.bratera.chat.presentation.chat.single

import android.util.Log
import com.bratera.chat.R
import ir.bratera.app.common.base.DataState
import com.bratera.chat.domain.model.RepliedMessage
import kotlinx.coroutines.flow.FlowCollector

class NewSendProductMessageCollector(
    val viewModel: ChatViewModel,
    val text: String,
    val replyMessage: RepliedMessage?,
    val messageSource: String
) :
    FlowCollector<DataState<String>> {
    override suspend fun emit(value: DataState<String>) {
        val result = value
        when (result) {
            is DataState.Success -> {
                // productId is cleared before the follow-up send starts, so that call no longer
                // sees the old product.
                viewModel.productId = null
                // The text, reply and source captured at construction go into the follow-up
                // message unchanged.
                viewModel.newSendTextMessage(text, replyMessage, messageSource)

            }

            is DataState.Error -> {

                viewModel.newHandleFailure(
                    result.exception,
                    R.string.err_failed_to_send_message
                )
                // The generic send-failure string is reported first, then the send is marked
                // failed.
                viewModel.updateViewState(
                    ChatViewState.FailedToSendMessage()
                )

            }
            is DataState.Loading -> {
                // Loading is only logged; the view state stays as it is.
                Log.d("TAG", "newSendProductMessage:")

            }
            is DataState.ResponseError -> {
                Log.d("ssexception", "httpexception vm")

                // A response error is shown through FailedToFetchChats with the response's error
                // body.
                viewModel.updateViewState(
                    ChatViewState.FailedToFetchChats(
                        result.error!!
                    )
                )
            }
        }

    }
}
