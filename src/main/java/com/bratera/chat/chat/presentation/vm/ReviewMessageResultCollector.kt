/*
 * Routes each send-review-message result into the chat view model. Success clears the initial
 * product ID and publishes ReviewMessageSent. A thrown error publishes FailedToSendMessage without
 * any newHandleFailure reporting, a response error publishes FailedToFetchChats with its error,
 * and loading is ignored.
 */
package com.bratera.chat.chat.presentation.vm

import ir.bratera.app.common.base.DataState
import com.bratera.chat.chat.presentation.state.ChatViewState
import kotlinx.coroutines.flow.FlowCollector

internal class ReviewMessageResultCollector<T>(
    private val viewModel: ChatViewModel
) : FlowCollector<DataState<Int>> {

    override suspend fun emit(state: DataState<Int>) {
        when (state) {
            is DataState.Success -> {
                viewModel.initialProductID = null
                viewModel.updateViewState(
                    ChatViewState.ReviewMessageSent
                )
            }

            is DataState.Error -> {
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
