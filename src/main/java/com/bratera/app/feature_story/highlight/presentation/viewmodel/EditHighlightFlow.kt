/*
 * Wraps an upstream flow so that each collection maps its results to EditHighlightUIState through
 * EditHighlightFlowCollector; unlike the create flow, it needs no view model.
 */
package com.bratera.app.feature_story.highlight.presentation.viewmodel

import com.bratera.app.feature_story.highlight.presentation.edit.highlight.state.EditHighlightUIState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EditHighlightFlow(private val upstream: Flow<Any?>) : Flow<EditHighlightUIState> {
    override suspend fun collect(collector: FlowCollector<EditHighlightUIState>) {
        upstream.collect(EditHighlightFlowCollector(collector))
    }
}
