/*
 * Adapts an upstream flow of UIDataWrapper results into a flow of ViewDataWrapper<String> by
 * sending each upstream value through DeleteHighlightCollector.
 */
package com.bratera.app.feature_story.preview.presenetation.viewmodel

import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeleteHighlightFlow(
    private val upstream: Flow<UIDataWrapper<*>>,
    private val viewModel: StoryViewModel
) : Flow<ViewDataWrapper<String>> {
    /**
     * Each call collects upstream again, so the mapping runs once per value per collector.
     */
    override suspend fun collect(collector: FlowCollector<ViewDataWrapper<String>>) {
        upstream.collect(DeleteHighlightCollector(collector, viewModel))
    }
}
