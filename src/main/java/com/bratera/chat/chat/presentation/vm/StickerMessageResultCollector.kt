/*
 * Routes each send-sticker-message result into the chat view model's view state. Success publishes
 * StickerMessageSent, and a thrown error publishes FailedToSendMessage. A response error publishes
 * FailedToFetchChats carrying its error, and loading is ignored.
 */
package com.bratera.chat.chat.presentation.vm

import ir.bratera.app.common.base.DataState
import com.bratera.chat.chat.presentation.state.ChatViewState
import kotlinx.coroutines.flow.FlowCollector

internal class StickerMessageResultCollector<T>(
    private val viewModel: ChatViewModel
) : FlowCollector<DataState<Int>> {

    override suspend fun emit(state: DataState<Int>) {
        when (state) {
            is DataState.Success -> {

                // Unlike the product and review collectors, success here leaves initialProductID
                // untouched.
                viewModel.updateViewState(
                    ChatViewState.StickerMessageSent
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
