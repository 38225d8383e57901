/*
 * Reacts to a product-message send result and ignores the result's payload. Success only clears
 * productId, and every failure leaves the chat in FailedToSendMessage.
 */
package com.bratera.chat.presentation.chat.single

import android.util.Log
import com.bratera.chat.R
import ir.bratera.app.common.base.DataState
import kotlinx.coroutines.flow.FlowCollector

class SendProductMessageCollector(
    val viewModel: ChatViewModel
) :
    FlowCollector<DataState<Int?>> {
    /**
     * Error and ResponseError results both reach the failure path.
     */
    override suspend fun emit(value: DataState<Int?>) {
        val result = value
        when (result) {
            is DataState.Success -> {
                // Unlike NewSendProductMessageCollector, success here sends no follow-up text and
                // does not touch the view state.
                viewModel.productId = null

            }

            is DataState.Error -> {

                // Only Error reports the exception through newHandleFailure. ResponseError below
                // skips that step and drops the error body.
                viewModel.newHandleFailure(
                    result.exception,
                    R.string.err_failed_to_send_message
                )
                viewModel.updateViewState(
                    ChatViewState.FailedToSendMessage()
                )

            }
            is DataState.Loading -> {
                // Loading is only logged.
                Log.d("TAG", "newSendProductMessage:")

            }
            is DataState.ResponseError -> {
                viewModel.updateViewState(
                    ChatViewState.FailedToSendMessage()
                )
            }
        }

    }
}
