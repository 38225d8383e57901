/*
 * Represents the story picker screen as exactly one of four cases: still loading, no stories, a
 * list of stories to show, or an error message.
 */
package com.bratera.app.feature_story.highlight.presentation.select_story_to_highlight.state

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

/**
 * Sealed States for different UI scenarios
 */
sealed class SelectStoryToHighlightState {
    data object Loading : SelectStoryToHighlightState()
    data object EmptyStories : SelectStoryToHighlightState()
    class ShowStories(val stories: List<RealStoryUiModel.Story>) : SelectStoryToHighlightState()
    class Error(val message: String) : SelectStoryToHighlightState()
}
