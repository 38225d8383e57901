/*
 * Forwards each StoryEvent published on the shared EventBus to the caller's handler;
 * filterIsInstance drops events of any other type.
 */
package com.bratera.app.feature_story.preview.presenetation.viewmodel

import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.common.features.StoryEvent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Collecting suspends until the flow completes or the calling coroutine is cancelled, so run it in
 * a scope whose cancellation ends the subscription.
 */
suspend fun StoryViewModel.subscribeEventBus(onSubscribe: (StoryEvent) -> Unit) {
    EventBus.events.filterIsInstance<StoryEvent>()
        .collectLatest { data ->
            onSubscribe(data)
        }
}
