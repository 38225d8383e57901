/*
 * Filters an untyped flow down to story events. StoryEvent instances go to the wrapped collector,
 * and every other value, null included, is dropped.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery

import com.bratera.app.common.features.StoryEvent

class OnCreateViewStoryEventCollector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<com.bratera.app.common.features.StoryEvent>
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is StoryEvent) {
            collector.emit(value)
        }
    }
}
