package com.bratera.app.feature.chat.chat_list.presentation.chatList

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the `true` values of [upstream].
 */
internal class ChatListFilteredFlow(
    private val upstream: Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // False values are dropped; the flow completes when upstream completes.
        upstream.collect { if (it) collector.emit(it) }
    }
}
