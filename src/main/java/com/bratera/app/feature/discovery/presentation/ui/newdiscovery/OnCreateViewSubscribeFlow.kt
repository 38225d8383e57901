/*
 * Presents an untyped flow as a flow of story events. Each collection subscribes to the source and
 * drops values that are not StoryEvent.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery

class OnCreateViewSubscribeFlow(
    private val flow: kotlinx.coroutines.flow.Flow<Any?>
) : kotlinx.coroutines.flow.Flow<com.bratera.app.common.features.StoryEvent> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<com.bratera.app.common.features.StoryEvent>) {
        flow.collect(OnCreateViewStoryEventCollector(collector))
    }
}
