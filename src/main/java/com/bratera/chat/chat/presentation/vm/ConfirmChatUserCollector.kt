/*
 * Signals through the given LiveData once a confirm-approvals request succeeds, posting Unit so
 * observers learn only that it finished. Loading, error and response-error states are logged and
 * otherwise dropped.
 */
package com.bratera.chat.chat.presentation.vm

import android.util.Log

import androidx.lifecycle.MutableLiveData

import ir.bratera.app.common.base.DataState
import com.bratera.app.api.chat.v2.model.response.ConfirmApprovalsResponse

import kotlin.Unit

import kotlinx.coroutines.flow.FlowCollector

internal class ConfirmChatUserCollector(private val resultLiveData: MutableLiveData<Unit>) :
    FlowCollector<DataState<ConfirmApprovalsResponse>> {

    override suspend fun emit(value: DataState<ConfirmApprovalsResponse>) {
        // Every state is logged at debug level before dispatch, so even the ignored states leave a
        // trace.
        Log.d("PPUA", "ds = $value")
        when (value) {
            is DataState.Loading -> {
            }
            is DataState.Error -> {
            }
            is DataState.ResponseError -> {
            }
            is DataState.Success -> {
                resultLiveData.postValue(Unit)
            }
        }
    }
}
