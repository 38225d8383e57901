/*
 * Adapts an upstream flow for adding a story to a highlight: each collection routes every upstream
 * value through AddStoryToHighlightFlowCollector, which maps it to a ViewDataWrapper.
 */
package com.bratera.app.feature_story.highlight.presentation.viewmodel

import com.bratera.app.common.features.mvvm.ViewDataWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AddStoryToHighlightFlow(private val upstream: Flow<Any?>) :
    Flow<ViewDataWrapper<out String>> {
    override suspend fun collect(collector: FlowCollector<ViewDataWrapper<out String>>) {
        upstream.collect(AddStoryToHighlightFlowCollector(collector))
    }
}
