/*
 * Reacts to a throwable by printing a fixed marker line to standard output, emitting nothing to
 * the collector.
 */
package com.bratera.chat.chat.data

import ir.bratera.app.common.base.DataState
import com.bratera.chat.data.api.model.chat.ChatListDataDetail

import kotlinx.coroutines.flow.FlowCollector

class SendMessageCatch13 {
    suspend fun invoke(
        collector: FlowCollector<in DataState<ChatListDataDetail>>,
        e: Throwable
    ) {
        println("asdas")
    }
}
