package com.bratera.app.feature_story.create.presentation.viewmodel

import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.common.eventbus.event.HideBottomBarEvent

/**
 * Tells bottom-bar listeners to hide; suspends, so call it from a coroutine.
 */
private object HideBottomBarPublisher {
    suspend fun publish() {
        // Only the first argument is given; the second keeps its default value
        EventBus.publish(HideBottomBarEvent(true))
    }
}

/** The view model's first work: hides the bottom bar while the editor is open. */
internal suspend fun launchInitialWork() = HideBottomBarPublisher.publish()
