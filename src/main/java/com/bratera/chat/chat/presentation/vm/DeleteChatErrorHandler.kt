/*
 * Handler for delete-chat flow exceptions. Its body is empty, so nothing happens.
 */
package com.bratera.chat.chat.presentation.vm

import ir.bratera.app.common.base.DataState

import kotlinx.coroutines.flow.FlowCollector

private suspend fun handleDeleteChatError(collector: FlowCollector<DataState<Boolean>>, e: Throwable) {
}
