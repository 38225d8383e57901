/*
 * Adapts an upstream flow of vendor story results into a flow of select-story states. Nothing is
 * read from upstream until collect is called, and each collect call collects upstream anew.
 */
package com.bratera.app.feature_story.highlight.presentation.viewmodel

import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.feature_story.highlight.presentation.select_story_to_highlight.state.SelectStoryToHighlightState
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

/**
 * Flow that maps vendor story wrapper to screen state (Success -> ShowStories / EmptyStories, Failure -> Error).
 */
internal class VendorStoriesMapFlow(
    private val upstream: kotlinx.coroutines.flow.Flow<UIDataWrapper<List<RealStoryUiModel.Story>>>,
    private val model: HighlightStoryViewModel
) : kotlinx.coroutines.flow.Flow<SelectStoryToHighlightState> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<SelectStoryToHighlightState>) {
        // Mapping runs in the caller's coroutine with no catch, so exceptions from upstream or
        // from the mapping propagate out of collect.
        upstream.collect(VendorStoriesMapCollector(collector, model))
    }
}
