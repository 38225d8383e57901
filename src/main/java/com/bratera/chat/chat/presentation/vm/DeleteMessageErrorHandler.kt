package com.bratera.chat.chat.presentation.vm

import com.bratera.chat.base.DataState

import kotlinx.coroutines.flow.FlowCollector

/**
 * Only prints the stack trace; nothing is emitted to the collector.
 */
private suspend fun handleDeleteMessageError(collector: FlowCollector<DataState<Boolean>>, e: Throwable) {
    e.printStackTrace()
}
