package com.bratera.chat.chat.presentation.vm

import com.bratera.chat.base.DataState

import java.util.Date

import kotlinx.coroutines.flow.FlowCollector

internal object LastActivityErrorHandler {

    /**
     * Emits nothing and logs nothing, so the error is dropped here.
     */
    suspend fun handle(
        collector: FlowCollector<DataState<Date>>,
        e: Throwable
    ) {
    }
}
