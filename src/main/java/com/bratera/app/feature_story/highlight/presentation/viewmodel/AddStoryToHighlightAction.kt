/*
 * Lists the user intents for adding a story to a highlight: loading the first or next page of
 * highlights, choosing one, submitting, creating a new highlight, or dismissing.
 */
package com.bratera.app.feature_story.highlight.presentation.viewmodel

import com.bratera.app.feature_story.highlight.domain.entity.SelectHighlightUiModel

sealed interface AddStoryToHighlightAction {
    data object LoadInitial : AddStoryToHighlightAction
    data object LoadMore : AddStoryToHighlightAction
    /**
     * Carries the whole chosen highlight model rather than only its id.
     */
    data class SelectHighlight(
        val highlight: SelectHighlightUiModel
    ) : AddStoryToHighlightAction

    data object Submit : AddStoryToHighlightAction
    data object CreateHighlight : AddStoryToHighlightAction
    data object Dismiss : AddStoryToHighlightAction
}
