/*
 * Handles a throwable from the submit-highlight flow by clearing the action button's loading flag
 * in the shared screen state, so the button still leaves its loading state.
 */
package com.bratera.app.feature_story.highlight.presentation.viewmodel

import com.bratera.app.common.features.mvvm.ViewDataWrapper
import kotlinx.coroutines.flow.update

internal class SubmitSelectedHighlightErrorHandler(private val model: HighlightStoryViewModel) {
    suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<ViewDataWrapper<String>>, e: Throwable) {
        model._addStoryToHighlightScreenState.update { state ->
            state.copy(
                isHighlightActionButtonLoading = false
            )
        }
    }
}
