package com.bratera.app.feature_story.highlight.presentation.viewmodel

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

/**
 * Immutable UI state for the edit highlight screen.
 */
data class EditHighlightScreenState(
    val title: String = "",
    val coverUrl: String = "",
    val coverId: Long = 0L,
    val selectedStories: List<RealStoryUiModel.Story> = emptyList(),
    val allStories: List<RealStoryUiModel.Story> = emptyList(),
    val selectedTabIndex: Int = 0,
    val isLoadingStories: Boolean = false,
    val isSubmitting: Boolean = false,
    val showCloseConfirmation: Boolean = false
)
