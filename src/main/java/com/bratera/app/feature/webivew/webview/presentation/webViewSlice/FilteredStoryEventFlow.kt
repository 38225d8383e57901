/*
 * Flow that passes on only the StoryEvent values from upstream, by wrapping every downstream
 * collector in a StoryEventFilter.
 */
package com.bratera.app.feature.webivew.webview.presentation.webViewSlice

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredStoryEventFlow(
    private val upstream: Flow<Any>
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(StoryEventFilter(collector))
    }
}
