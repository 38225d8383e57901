package com.bratera.chat.chat.presentation.vm

import com.bratera.chat.base.DataState

import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes the collector and the throwable but does nothing with either.
 */
private suspend fun handleDeleteChatError(collector: FlowCollector<DataState<Boolean>>, e: Throwable) {
}
