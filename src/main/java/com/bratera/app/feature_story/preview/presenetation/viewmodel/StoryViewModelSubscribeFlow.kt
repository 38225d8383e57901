/*
 * Wraps an upstream flow so that each collection passes only StoryEvent values on to its
 * collector.
 */
package com.bratera.app.feature_story.preview.presenetation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StoryViewModelSubscribeFlow(
    private val upstream: Flow<Any?>
) : Flow<Any?> {

  override suspend fun collect(collector: FlowCollector<Any?>) {
    // Each collect call creates its own filtering wrapper.
    upstream.collect(StoryViewModelSubscribeCollector(collector))
  }
}
