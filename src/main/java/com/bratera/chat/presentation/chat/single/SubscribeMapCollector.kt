/*
 * Collector side of SubscribeMapFlow: each Unit received from upstream is passed downstream as an
 * EventData.
 */
package com.bratera.chat.presentation.chat.single

import com.bratera.chat.domain.model.EventData
import com.bratera.chat.domain.model.Sender
import kotlinx.coroutines.flow.FlowCollector

// Turns every upstream signal into a blank event.
class SubscribeMapCollector(
    val downstream: FlowCollector<EventData>,
    val owner: SubscribeMapFlow
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Nothing from the signal goes into the event; each emission builds a new EventData from
        // the same zero values.
        val eventData = EventData(Sender(0, ""), 0, 0)
        downstream.emit(eventData)
    }
}
