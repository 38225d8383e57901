/*
 * Adapts a generic Event callback to a StoryEvent handler, checking first that the calling
 * coroutine is still active.
 */
package com.bratera.app.feature_story.preview.presenetation.viewmodel

import com.bratera.app.common.eventbus.event.Event
import com.bratera.app.common.features.StoryEvent

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

internal class StoryViewModelSubscribeHandler<T>(
    private val onSubscribe: (StoryEvent) -> T
) {

  suspend operator fun invoke(event: Event) {
    // Throws CancellationException if the job was cancelled, so onSubscribe never runs for a
    // cancelled subscriber.
    currentCoroutineContext().ensureActive()
    // An event that is not a StoryEvent throws ClassCastException here; the T result is discarded.
    onSubscribe(event as StoryEvent)
  }
}
