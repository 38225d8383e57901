/*
 * Routes each send-product-message result into the chat view model. Success clears the pending
 * initial product ID and publishes ProductMessageSent. A thrown error is reported through
 * newHandleFailure with the send-failure string and then publishes FailedToSendMessage. A response
 * error publishes FailedToFetchChats, and loading changes nothing.
 */
package com.bratera.chat.chat.presentation.vm

import com.bratera.chat.R
import ir.bratera.app.common.base.DataState
import com.bratera.chat.chat.presentation.state.ChatViewState
import kotlinx.coroutines.flow.FlowCollector

internal class ProductMessageResultCollector<T>(
    private val viewModel: ChatViewModel
) : FlowCollector<DataState<Int>> {

    override suspend fun emit(state: DataState<Int>) {
        when (state) {
            is DataState.Success -> {
                // This runs before the view state update, so initialProductID is already null when
                // ProductMessageSent is published.
                viewModel.initialProductID = null
                viewModel.updateViewState(
                    ChatViewState.ProductMessageSent
                )
            }

            is DataState.Error -> {
                viewModel.newHandleFailure(
                    state.exception,
                    R.string.err_failed_to_send_message
                )
                viewModel.updateViewState(
                    ChatViewState.FailedToSendMessage
                )
            }

            is DataState.ResponseError -> {
                viewModel.updateViewState(
                    ChatViewState.FailedToFetchChats(
                        state.error!!
                    )
                )
            }
            is DataState.Loading -> {

            }
        }
    }


}
