/*
 * Wraps an upstream flow so that each collection maps its results to CreateHighlightUIState
 * through CreateHighlightFlowCollector, handing along the view model that builds failure messages.
 */
package com.bratera.app.feature_story.highlight.presentation.viewmodel

import com.bratera.app.feature_story.highlight.presentation.create.state.CreateHighlightUIState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CreateHighlightFlow(
    private val upstream: Flow<Any?>,
    private val viewModel: HighlightStoryViewModel
) : Flow<CreateHighlightUIState> {
    override suspend fun collect(collector: FlowCollector<CreateHighlightUIState>) {
        upstream.collect(CreateHighlightFlowCollector(collector, viewModel))
    }
}
