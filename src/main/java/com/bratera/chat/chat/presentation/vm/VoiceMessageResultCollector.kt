/*
 * Routes each send-voice-message result into the chat view model's view state. Success publishes
 * VoiceMessageSent, and a thrown error publishes FailedToSendMessage without calling
 * newHandleFailure. A response error publishes FailedToFetchChats with its error.
 */
package com.bratera.chat.chat.presentation.vm

import ir.bratera.app.common.base.DataState
import com.bratera.chat.chat.presentation.state.ChatViewState
import kotlinx.coroutines.flow.FlowCollector

internal class VoiceMessageResultCollector<T>(
    private val viewModel: ChatViewModel
) : FlowCollector<DataState<Int>> {

    override suspend fun emit(state: DataState<Int>) {
        when (state) {
            is DataState.Success -> {
                viewModel.updateViewState(
                    ChatViewState.VoiceMessageSent
                )
            }

            is DataState.Error -> {
                viewModel.updateViewState(
                    ChatViewState.FailedToSendMessage
                )
            }

            is DataState.ResponseError -> {
                // state.error is asserted non-null, so a ResponseError whose error is null throws
                // here instead of updating the view.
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
