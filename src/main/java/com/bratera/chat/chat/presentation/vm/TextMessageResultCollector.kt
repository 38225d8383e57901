/*
 * Routes each send-text-message result into the chat view model. Success publishes
 * TextMessageSent, and a thrown error is reported through newHandleFailure and then publishes
 * FailedToSendMessage. A response error publishes FailedToFetchChats, and loading is ignored.
 */
package com.bratera.chat.chat.presentation.vm

import com.bratera.chat.R
import ir.bratera.app.common.base.DataState
import com.bratera.chat.chat.presentation.state.ChatViewState
import kotlinx.coroutines.flow.FlowCollector

internal class TextMessageResultCollector<T>(
    private val viewModel: ChatViewModel
) : FlowCollector<DataState<Int>> {

    override suspend fun emit(state: DataState<Int>) {
        when (state) {
            is DataState.Success -> {
                viewModel.updateViewState(
                    ChatViewState.TextMessageSent
                )
            }

            is DataState.Error -> {
                // An exception whose message is exactly "ErrorText" is dropped silently, with no
                // reporting and no view state change. Any other message, including null, takes the
                // reporting path.
                if (state.exception.message != "ErrorText") {
                    viewModel.newHandleFailure(
                        state.exception,
                        R.string.err_failed_to_send_message
                    )
                    viewModel.updateViewState(
                        ChatViewState.FailedToSendMessage
                    )
                }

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
