/*
 * Collector wrapper that forwards a value to the wrapped collector only when it is a StoryEvent,
 * and silently drops every other value.
 */
package com.bratera.app.feature.webivew.webview.presentation.webViewSlice

import com.bratera.app.common.features.StoryEvent

import kotlinx.coroutines.flow.FlowCollector

class StoryEventFilter<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is StoryEvent) {
            collector.emit(value)
        }
    }
}
