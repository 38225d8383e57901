/*
 * Provides a suspend invoke that takes the block request's collector and its error, prints a fixed
 * text to standard output and emits nothing to the collector.
 */
package com.bratera.chat.presentation.chat.single

import com.bratera.chat.data.api.res.message.BlockAndUnBlockUserResponse
import ir.bratera.app.common.base.DataState
import kotlinx.coroutines.flow.FlowCollector

internal class BlockOrUnblockUserError{
    internal suspend fun invoke(
               block: FlowCollector<DataState<out BlockAndUnBlockUserResponse>>,
               err: Throwable) {
        print("Block Error")
    }
}
