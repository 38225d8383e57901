/*
 * Handles a failed load of the add-to-highlight screen by changing the view model's shared screen
 * state so the loading indicator and the highlight action button are both hidden.
 */
package com.bratera.app.feature_story.highlight.presentation.viewmodel

import com.bratera.app.feature_story.highlight.presentation.add_to_highlight.state.AddStoryToHighlightState
import kotlinx.coroutines.flow.update

internal class AddStoryToHighlightLoadErrorHandler(private val model: HighlightStoryViewModel) {
    suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<AddStoryToHighlightState>, e: Throwable) {
        // update retries the copy on concurrent writes, so other fields keep their latest values.
        model._addStoryToHighlightScreenState.update { state ->
            state.copy(
                shouldShowLoading = false,
                shouldShowHighlightActionButton = false
            )
        }
    }
}
