/*
 * Passes an event bus event to the fragment's story handler after checking that the calling
 * coroutine is still active.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery

import com.bratera.app.common.features.StoryEvent
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

class OnCreateViewStoryEventHandler(
    private val fragment: MixedDiscoveryFragment
) {
    suspend operator fun invoke(event: com.bratera.app.common.eventbus.event.Event) {
        // Throws if the coroutine was cancelled, so the fragment is not touched.
        coroutineContext.ensureActive()
        // The event must be a StoryEvent, or the cast throws.
        fragment.handleEventBusStories(event as StoryEvent)
    }
}
