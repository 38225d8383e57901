/*
 * A catch handler that ends a failed flow with no output at all.
 */
package com.bratera.chat.data.repository

import com.bratera.chat.data.api.model.chat.ChatListDataDetail
import ir.bratera.app.common.base.DataState
import kotlinx.coroutines.flow.FlowCollector

/**
 * It neither emits to flow nor rethrows e, so collectors see a normal completion.
 */
internal class NewSendMessageCatch9 : suspend (FlowCollector<DataState<ChatListDataDetail>>, Throwable) -> Unit {

    // The error is swallowed.
    override suspend fun invoke(flow: FlowCollector<DataState<ChatListDataDetail>>, e: Throwable) {
    }
}
