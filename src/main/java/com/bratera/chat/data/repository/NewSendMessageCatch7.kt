/*
 * A catch handler that prints a marker and ends the error there, emitting nothing.
 */
package com.bratera.chat.data.repository

import com.bratera.chat.data.api.model.chat.ChatListDataDetail
import ir.bratera.app.common.base.DataState
import kotlinx.coroutines.flow.FlowCollector

internal class NewSendMessageCatch7 : suspend (FlowCollector<DataState<ChatListDataDetail>>, Throwable) -> Unit {

    override suspend fun invoke(flow: FlowCollector<DataState<ChatListDataDetail>>, e: Throwable) {
        // e is not rethrown, so the flow completes without further values.
        println("asdas")
    }
}
