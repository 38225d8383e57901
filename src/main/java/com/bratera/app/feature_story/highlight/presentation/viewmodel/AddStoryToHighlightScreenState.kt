/*
 * Holds the add-to-highlight screen's data; the defaults give an empty, idle screen with no
 * further pages.
 */
package com.bratera.app.feature_story.highlight.presentation.viewmodel

import com.bratera.app.feature_story.highlight.domain.entity.SelectHighlightUiModel

data class AddStoryToHighlightScreenState(
    val highlights: List<SelectHighlightUiModel> = emptyList(),
    val selectedHighlightId: Long? = null,
    val isLoading: Boolean = false,
    val isSubmitting: Boolean = false,
    val hasMore: Boolean = false
)
