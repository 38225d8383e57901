package com.bratera.chat.chat.presentation.vm

import android.util.Log
import com.bratera.chat.R
import ir.bratera.app.common.base.DataState
import com.bratera.chat.domain.usecase.message.NewGetMessageUseCase
import com.bratera.chat.chat.presentation.state.ChatViewState
import kotlinx.coroutines.flow.FlowCollector

class NewMessageListCollector(
    private val viewModel: ChatViewModel,
    private val shouldFetchNewest: Boolean,
) : FlowCollector<DataState<NewGetMessageUseCase.Result>> {
    /**
     * Only Error and Success clear getMessagesRequestInProgress; Loading and ResponseError leave
     * it as it was.
     */
    override suspend fun emit(state: DataState<NewGetMessageUseCase.Result>) {
        when (state) {
            is DataState.Error -> {
                viewModel.getMessagesRequestInProgress = false
                viewModel.newHandleFailure(
                    state.exception,
                    R.string.err_failed_to_update_chats
                )
                Log.d(
                    viewModel::class.java.simpleName,
                    "error: " + state.exception.cause
                )
                viewModel.updateViewState(ChatViewState.FailedToLoadMessages)
            }

            is DataState.Loading -> {

            }

            is DataState.ResponseError -> {

            }

            is DataState.Success -> {
                Log.d("BYMSG", "updateMessages : data = ${state.data}")

                // Both ids are overwritten on every success, even when the result is empty.
                viewModel.oldestMessagesID = state.data.oldestMessageId
                viewModel.newestMessageID = state.data.firstMessageId
                // Only an older-messages fetch sets fetchedAllMessages: an empty page there means
                // nothing older remains.
                if (!shouldFetchNewest) viewModel.fetchedAllMessages =
                    state.data.resultSize == 0

                // An empty result shows FailedToLoadMessages even though the request succeeded.
                if (state.data.resultSize == 0) viewModel.updateViewState(
                    ChatViewState.FailedToLoadMessages
                )
                else if (shouldFetchNewest) viewModel.updateViewState(ChatViewState.FetchedNewMessages)
                else viewModel.updateViewState(ChatViewState.FetchedOldMessages)

                viewModel.getMessagesRequestInProgress = false
            }
        }
    }
}
