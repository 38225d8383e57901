/*
 * Publishes a RefreshStories event on the shared EventBus; the function suspends, so callers must
 * run it inside a coroutine.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.vendor

import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.common.features.StoryEvent

internal suspend fun publishRefreshStories() {
    EventBus.publish(StoryEvent.RefreshStories)
}
