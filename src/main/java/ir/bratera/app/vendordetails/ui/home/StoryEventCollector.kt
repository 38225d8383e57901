/*
 * Passes on only StoryEvent instances; null and every other value are dropped.
 */
package ir.bratera.app.vendordetails.ui.home

import kotlinx.coroutines.flow.FlowCollector

class StoryEventCollector<T>(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is com.bratera.app.common.features.StoryEvent){
            downstream.emit(value)
        }
    }

}
