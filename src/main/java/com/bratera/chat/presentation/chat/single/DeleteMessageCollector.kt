/*
 * Handles each state of a delete-message request and acts only on errors. Those go to the view
 * model's failure handler together with the delete-message message resource. Loading, success and
 * response-error states change nothing here.
 */
package com.bratera.chat.presentation.chat.single

import com.bratera.chat.R
import ir.bratera.app.common.base.DataState
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteMessageCollector(
    private val viewModel: ChatViewModel
):FlowCollector<DataState<out Boolean>>{
    override suspend fun emit(value: DataState<out Boolean>) {
        when (value){
            is DataState.Error -> viewModel.newHandleFailure(
                value.exception,
                R.string.err_failed_to_delete_message
            )
            is DataState.Loading -> {
            }
            is DataState.Success -> {
            }
            is DataState.ResponseError -> {}
        }}
}
