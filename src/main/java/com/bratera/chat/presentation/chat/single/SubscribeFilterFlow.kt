/*
 * Each collect wraps the caller's collector in a SubscribeFilterCollector. That collector reads
 * this flow's viewModel to decide, event by event, whether to forward it.
 */
package com.bratera.chat.presentation.chat.single

import com.bratera.chat.domain.model.EventData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubscribeFilterFlow(
    val upstream: Flow<EventData>,
    val viewModel: ChatViewModel
) : Flow<EventData> {
    override suspend fun collect(collector: FlowCollector<EventData>) {
        upstream.collect(SubscribeFilterCollector(collector, this))
    }
}
