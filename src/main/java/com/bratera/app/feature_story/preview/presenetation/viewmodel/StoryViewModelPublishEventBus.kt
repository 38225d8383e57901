/*
 * Holds one StoryEvent and publishes it on EventBus each time it is invoked, so two calls publish
 * it twice.
 */
package com.bratera.app.feature_story.preview.presenetation.viewmodel

import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.common.features.StoryEvent

internal class StoryViewModelPublishEventBus(private val storyEvent: StoryEvent) {

  suspend operator fun invoke() {
    EventBus.publish(storyEvent)
  }
}
