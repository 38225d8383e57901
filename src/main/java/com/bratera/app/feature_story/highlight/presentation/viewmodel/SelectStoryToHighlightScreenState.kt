/*
 * Immutable screen state with the available stories, the chosen stories and a loading flag; the
 * defaults give an empty, idle screen.
 */
package com.bratera.app.feature_story.highlight.presentation.viewmodel

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

data class SelectStoryToHighlightScreenState(
    val stories: List<RealStoryUiModel.Story> = emptyList(),
    val selectedStories: List<RealStoryUiModel.Story> = emptyList(),
    val isLoading: Boolean = false,
)
