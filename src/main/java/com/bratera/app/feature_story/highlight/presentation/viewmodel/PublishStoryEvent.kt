package com.bratera.app.feature_story.highlight.presentation.viewmodel

import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.common.features.StoryEvent

/**
 * Publishes a story event to the app-wide event bus.
 */
internal suspend fun publishStoryEvent(storyEvent: StoryEvent) {
    // Declared suspend, so it can only be called from a coroutine.
    EventBus.publish(storyEvent)
}
