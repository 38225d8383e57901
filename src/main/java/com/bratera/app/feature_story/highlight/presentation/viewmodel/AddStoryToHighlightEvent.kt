/*
 * One-off add-to-highlight outcomes: an error message, or success naming the story id.
 */
package com.bratera.app.feature_story.highlight.presentation.viewmodel

sealed interface AddStoryToHighlightEvent {
    data class ShowError(val message: String) : AddStoryToHighlightEvent
    data class ApplySuccess(val storyId: Long) : AddStoryToHighlightEvent
}
