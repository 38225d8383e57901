/*
 * Wraps a downstream collector and filters an untyped stream, forwarding only StoryEvent values,
 * cast to T.
 */
package com.bratera.app.feature_story.preview.presenetation.viewmodel

import com.bratera.app.common.features.StoryEvent

import kotlinx.coroutines.flow.FlowCollector

// Passes on only story events.
internal class StoryViewModelSubscribeCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<Any?> {

  @Suppress("UNCHECKED_CAST")
  override suspend fun emit(value: Any?) {
    // Null and every non-StoryEvent value are dropped silently; the cast to T goes unchecked at
    // runtime.
    if (value is StoryEvent) collector.emit(value as T)
  }
}
