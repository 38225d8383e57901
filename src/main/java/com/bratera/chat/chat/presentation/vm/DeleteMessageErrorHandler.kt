/*
 * Handles an exception from the delete-messages flow by printing its stack trace and nothing more.
 */
package com.bratera.chat.chat.presentation.vm

import ir.bratera.app.common.base.DataState

import kotlinx.coroutines.flow.FlowCollector

private suspend fun handleDeleteMessageError(collector: FlowCollector<DataState<Boolean>>, e: Throwable) {
    e.printStackTrace()
}
