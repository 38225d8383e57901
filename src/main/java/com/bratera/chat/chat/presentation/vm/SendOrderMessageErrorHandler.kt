/*
 * Handles an exception from the order message send flow by printing its stack trace; no state is
 * emitted.
 */
package com.bratera.chat.chat.presentation.vm

import ir.bratera.app.common.base.DataState

import kotlinx.coroutines.flow.FlowCollector

internal object SendOrderMessageErrorHandler {

    suspend fun handle(collector: FlowCollector<DataState<Int>>, e: Throwable) {
        e.printStackTrace()
    }
}
