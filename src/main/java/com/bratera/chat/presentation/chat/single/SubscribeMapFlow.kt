/*
 * Exposes a Unit flow as an EventData flow. Collecting it collects upstream through a
 * SubscribeMapCollector, one event per signal.
 */
package com.bratera.chat.presentation.chat.single

import com.bratera.chat.domain.model.EventData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubscribeMapFlow(
    val upstream: Flow<Unit>
) : Flow<EventData> {
    override suspend fun collect(collector: FlowCollector<EventData>) {
        upstream.collect(SubscribeMapCollector(collector, this))
    }
}
