/*
 * Maps text-send results onto the wrapped collector. Success becomes the sent-message id and Error
 * becomes the send-failure id. Other states are dropped without emitting.
 */
package com.bratera.chat.presentation.chat.api

import com.bratera.chat.R
import ir.bratera.app.common.base.DataState
import kotlinx.coroutines.flow.FlowCollector

class SendTextResultCollector(
    private val collector: FlowCollector<Int>,
) : FlowCollector<DataState<Int>> {
    override suspend fun emit(value: DataState<Int>) {
        when (value) {
            is DataState.Success -> collector.emit(R.string.success_send_message)
            is DataState.Error -> collector.emit(R.string.err_failed_to_send_message)
            else -> {}
        }
    }
}
