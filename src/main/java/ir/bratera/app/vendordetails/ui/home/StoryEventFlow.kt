/*
 * Filters an upstream flow down to StoryEvent values by wrapping each collector in a new
 * StoryEventCollector.
 */
package ir.bratera.app.vendordetails.ui.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoryEventFlow(private val upstream : Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(StoryEventCollector(collector))
    }

}
