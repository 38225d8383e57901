/*
 * Defines the closed set of user actions the highlight story picker reacts to: tapping a
 * particular story, going back, or going next.
 */
package com.bratera.app.feature_story.highlight.presentation.viewmodel

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

sealed interface SelectStoryToHighlightAction {

    data class StoryClick(val story: RealStoryUiModel.Story) : SelectStoryToHighlightAction

    data object BackClick : SelectStoryToHighlightAction

    data object NextClick : SelectStoryToHighlightAction
}
