/*
 * Maps the states of an order message send to chat view states. A success clears the stored
 * initial product id and reports the order as sent, a plain error reports a failed send, and a
 * response error is reported through FailedToFetchChats. Loading is ignored.
 */
package com.bratera.chat.chat.presentation.vm

import ir.bratera.app.common.base.DataState
import com.bratera.chat.chat.presentation.state.ChatViewState

import kotlinx.coroutines.flow.FlowCollector

internal class SendOrderMessageCollector(private val viewModel: ChatViewModel) :
    FlowCollector<DataState<Int>> {

    override suspend fun emit(value: DataState<Int>) {
        when (value) {
            is DataState.Success -> {
                viewModel.initialProductID = null
                viewModel.updateViewState(ChatViewState.OrderMessageSent)
            }
            is DataState.Error -> {
                viewModel.updateViewState(ChatViewState.FailedToSendMessage)
            }
            is DataState.ResponseError -> {
                // The !! throws NullPointerException if the response error carries no error
                // object.
                viewModel.updateViewState(ChatViewState.FailedToFetchChats(value.error!!))
            }
            is DataState.Loading -> {
                /* Do nothing */
            }
        }
    }
}
