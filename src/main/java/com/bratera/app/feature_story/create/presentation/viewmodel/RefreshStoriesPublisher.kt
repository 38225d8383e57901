package com.bratera.app.feature_story.create.presentation.viewmodel

import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.common.features.StoryEvent

/**
 * Asks event-bus subscribers to reload stories; call it from a coroutine.
 */
private object RefreshStoriesPublisher {
    suspend fun publish() {
        EventBus.publish(StoryEvent.RefreshStories)
    }
}

/** After a story is published, story lists reload. */
internal suspend fun afterStoryCreated() = RefreshStoriesPublisher.publish()
