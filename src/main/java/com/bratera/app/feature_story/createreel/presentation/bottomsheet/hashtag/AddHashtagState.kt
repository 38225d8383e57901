/*
 * Holds whether suggestions are loading, the suggested hashtag texts, and whether the add button
 * is disabled.
 */
package com.bratera.app.feature_story.createreel.presentation.bottomsheet.hashtag

import ir.bratera.app.common.base.mvi.UiState

data class AddHashtagState(
    val isFetchingHashtags: Boolean = false,
    val suggestedHashtags: List<String> = emptyList(),
    val isDisabledAddBtn: Boolean = false
) : UiState
