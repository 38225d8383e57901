/*
 * Forwards every add-to-highlight state from the collected flow to the view model's
 * handleAddStoryToHighlightState, one at a time and in emission order.
 */
package com.bratera.app.feature_story.highlight.presentation.viewmodel

import com.bratera.app.feature_story.highlight.presentation.add_to_highlight.state.AddStoryToHighlightState

internal class AddStoryToHighlightStateCollector(
    private val model: HighlightStoryViewModel
) : kotlinx.coroutines.flow.FlowCollector<AddStoryToHighlightState> {
    override suspend fun emit(state: AddStoryToHighlightState) {
        model.handleAddStoryToHighlightState(state)
    }
}
