/*
 * Wraps a flow of arbitrary values and passes on only StoryEvent instances in their original
 * order, dropping everything else, including nulls.
 */
package ir.bratera.app.vendordetails.ui

import com.bratera.app.common.features.StoryEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class StoryEventFlow(
    private val sourceFlow: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        sourceFlow.collect { event ->
            if (event is StoryEvent) {
                collector.emit(event)
            }
        }
    }
}
