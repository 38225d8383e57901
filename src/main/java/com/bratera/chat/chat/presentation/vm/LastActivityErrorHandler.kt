/*
 * Handles an exception from the last activity flow; it neither emits a state nor logs the
 * throwable.
 */
package com.bratera.chat.chat.presentation.vm

import ir.bratera.app.common.base.DataState

import java.util.Date

import kotlinx.coroutines.flow.FlowCollector

internal object LastActivityErrorHandler {

    suspend fun handle(
        collector: FlowCollector<DataState<Date>>,
        e: Throwable
    ) {
    }
}
