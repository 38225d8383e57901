/*
 * Handles each state of a last-activity request. Errors go to the view model's failure handler
 * together with the last-message error resource. A success posts its date, which may be null, to
 * the last-activity LiveData. Loading and response-error states are ignored.
 */
package com.bratera.chat.presentation.chat.single

import com.bratera.chat.R
import ir.bratera.app.common.base.DataState
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector

internal class LastActivityCollector(
    private val viewModel: ChatViewModel
):FlowCollector<DataState<out Date?>>{
    override suspend fun emit(value: DataState<out Date?>){
        when (value){
            is DataState.Error -> viewModel.newHandleFailure(value.exception, R.string.err_failed_to_last_message)
            is DataState.Loading -> {}
            is DataState.Success -> viewModel.lastActivityLiveData.postValue(value.data)
            is DataState.ResponseError -> {}
        }}
}
