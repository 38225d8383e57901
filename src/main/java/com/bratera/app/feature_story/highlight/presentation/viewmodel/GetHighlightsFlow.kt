/*
 * Wraps an upstream flow so that each collection maps pages of highlights to
 * AddStoryToHighlightState through GetHighlightsFlowCollector, which reads and updates paging
 * state on the view model.
 */
package com.bratera.app.feature_story.highlight.presentation.viewmodel

import com.bratera.app.feature_story.highlight.presentation.add_to_highlight.state.AddStoryToHighlightState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetHighlightsFlow(
    private val upstream: Flow<Any?>,
    private val viewModel: HighlightStoryViewModel
) : Flow<AddStoryToHighlightState> {
    override suspend fun collect(collector: FlowCollector<AddStoryToHighlightState>) {
        upstream.collect(GetHighlightsFlowCollector(collector, viewModel))
    }
}
