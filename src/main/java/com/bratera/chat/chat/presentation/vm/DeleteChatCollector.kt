/*
 * Maps each state of a delete-chat request onto the view model. Failures go to its failure handler
 * with the delete-chat error text, and success sets the ChatDeleted view state. Loading and
 * response errors change nothing.
 */
package com.bratera.chat.chat.presentation.vm

import com.bratera.chat.R
import ir.bratera.app.common.base.DataState
import com.bratera.chat.chat.presentation.state.ChatViewState

import kotlinx.coroutines.flow.FlowCollector

internal class DeleteChatCollector(private val viewModel: ChatViewModel) : FlowCollector<DataState<Boolean>> {

    override suspend fun emit(value: DataState<Boolean>) {
        when (value) {
            is DataState.Loading -> {
            }
            is DataState.Error -> viewModel.newHandleFailure(value.exception, R.string.err_failed_to_delete_chat)
            is DataState.ResponseError -> {
            }
            is DataState.Success -> {
                viewModel.updateViewState(ChatViewState.ChatDeleted)
            }
        }
    }
}
