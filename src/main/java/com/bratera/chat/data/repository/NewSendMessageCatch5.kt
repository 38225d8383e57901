package com.bratera.chat.data.repository

import com.bratera.chat.data.api.model.chat.ChatListDataDetail
import ir.bratera.app.common.base.DataState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Matches the Flow.catch action type for a ChatListDataDetail flow.
 */
internal class NewSendMessageCatch5 : suspend (FlowCollector<DataState<ChatListDataDetail>>, Throwable) -> Unit {

    /**
     * Prints a marker. Nothing is emitted to flow, and e is rethrown downstream.
     */
    override suspend fun invoke(flow: FlowCollector<DataState<ChatListDataDetail>>, e: Throwable) {
        println("xxxxxxxxxxxxxxxxxxxxx")
        throw e
    }
}
