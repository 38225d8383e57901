/*
 * Handles each state of a delete-chat request. An error goes to the view model's failure handler
 * together with the delete-chat message resource, and success switches the view state to
 * chat-deleted. Loading and response-error states are ignored.
 */
package com.bratera.chat.presentation.chat.single

import com.bratera.chat.R
import ir.bratera.app.common.base.DataState
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteChatCollector(private val viewModel: ChatViewModel) :
    FlowCollector<DataState<out Boolean>> {
    override suspend fun emit(value: DataState<out Boolean>) {
        when (value) {
            is DataState.Error -> viewModel.newHandleFailure(
                value.exception,
                R.string.err_failed_to_delete_chat
            )
            is DataState.Loading -> {}
            is DataState.Success -> viewModel.updateViewState(ChatViewState.ChatDeleted())
            is DataState.ResponseError -> {}
        }
    }
}
