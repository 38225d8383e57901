/*
 * Handles results of the message-fetching use case for ChatViewModel, writing paging fields and a
 * view state back into it. Every outcome except Loading clears getMessagesRequestInProgress.
 */
package com.bratera.chat.presentation.chat.single

import android.util.Log
import com.bratera.chat.R
import ir.bratera.app.common.base.DataState
import com.bratera.chat.domain.usecase.message.NewGetMessageUseCase
import kotlinx.coroutines.flow.FlowCollector

class UpdateMessagesCollector (
    private val viewModel: ChatViewModel,
    private val fetchLastFromPusher: Boolean
) : FlowCollector<DataState<NewGetMessageUseCase.Result>> {
    override suspend fun emit(value: DataState<NewGetMessageUseCase.Result>) {
        when (value) {
            is DataState.Error -> {
                viewModel.getMessagesRequestInProgress = false
                // newHandleFailure receives the exception and the err_failed_to_update_chats
                // message before the state switches to FailedToLoadMessages.
                viewModel.newHandleFailure(
                    value.exception,
                    R.string.err_failed_to_update_chats
                )
                Log.d(
                    viewModel.javaClass.simpleName,
                    "error: ${value.exception.cause}"
                );
                viewModel.updateViewState(ChatViewState.FailedToLoadMessages())
            }
            is DataState.Loading -> {
            }
            is DataState.Success -> {
                viewModel.getMessagesID = value.data.oldestMessageId
                viewModel.firstMessageId = value.data.firstMessageId
                // An empty page ends the history only for ordinary fetches: resultSize 0 sets
                // fetchedAllMessages to true, and resultSize 20 sets it to false.
                if (!fetchLastFromPusher) {
                    viewModel.fetchedAllMessages = value.data.resultSize == 0
                }
                // Any empty page reports FailedToLoadMessages; a non-empty page reports
                // FetchedNewMessages or FetchedAllMessages depending on fetchLastFromPusher.
                if (value.data.resultSize == 0) {
                    viewModel.updateViewState(ChatViewState.FailedToLoadMessages())
                } else if (fetchLastFromPusher) {
                    viewModel.updateViewState(ChatViewState.FetchedNewMessages())
                } else {
                    viewModel.updateViewState(ChatViewState.FetchedAllMessages())
                }
                viewModel.getMessagesRequestInProgress = false
            }
            is DataState.ResponseError -> {
                viewModel.getMessagesRequestInProgress = false
                viewModel.updateViewState(ChatViewState.FailedToLoadMessages())
            }
        }
    }
}
