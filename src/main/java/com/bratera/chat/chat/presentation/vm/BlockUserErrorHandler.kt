/*
 * Handles an exception from the block flow by printing a fixed text to standard output, ignoring
 * the collector and the exception.
 */
package com.bratera.chat.chat.presentation.vm

import ir.bratera.app.common.base.DataState
import com.bratera.chat.data.api.res.message.BlockAndUnBlockUserResponse

import kotlinx.coroutines.flow.FlowCollector

private suspend fun handleBlockUserError(
    collector: FlowCollector<DataState<BlockAndUnBlockUserResponse>>,
    e: Throwable
) {
    print("Block Error")
}
