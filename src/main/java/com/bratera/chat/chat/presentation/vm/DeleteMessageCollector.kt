/*
 * Handles each state of a delete-messages request. Failures are reported with the delete-message
 * error text. Success changes the message list only when the view model runs without the database.
 */
package com.bratera.chat.chat.presentation.vm

import com.bratera.chat.R
import ir.bratera.app.common.base.DataState
import com.bratera.chat.chat.domain.model.ChatDataFlowStrategy

import kotlinx.coroutines.flow.FlowCollector

/**
 * The messageIds are the ids handed to the list update after a successful delete.
 */
internal class DeleteMessageCollector(private val viewModel: ChatViewModel, private val messageIds: List<Long>) :
    FlowCollector<DataState<Boolean>> {

    override suspend fun emit(value: DataState<Boolean>) {
        when (value) {
            is DataState.Loading -> {
            }
            is DataState.Error -> viewModel.newHandleFailure(value.exception, R.string.err_failed_to_delete_message)
            is DataState.ResponseError -> {
            }
            is DataState.Success -> {
                when (viewModel.dataFlowStrategy) {
                    // With the database strategy, success needs no action in this collector.
                    ChatDataFlowStrategy.WithDataBase -> {
                    }
                    ChatDataFlowStrategy.WithoutDB -> {
                        viewModel.updateMessageListWhenDeletedSome(messageIds)
                    }
                }
            }
        }
    }
}
