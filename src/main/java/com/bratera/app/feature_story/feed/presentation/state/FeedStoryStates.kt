/*
 * Possible screen states of the story feed: loading, idle, paused, empty, failed, or showing a
 * loaded feed model.
 */
package com.bratera.app.feature_story.feed.presentation.state

import ir.bratera.app.common.base.mvi.UiState
import com.bratera.app.feature_story.feed.domain.usecase.model.FeedStoriesUiModel

sealed class FeedStoryStates : UiState {

    data object Loading : FeedStoryStates()

    data object Idle : FeedStoryStates()

    data object Pause : FeedStoryStates()

    /**
     * This message may be null, and so may the one in Error.
     */
    data class Empty(val emptyMessage: String?) : FeedStoryStates()

    data class Error(val errorMessage: String?) : FeedStoryStates()

    data class Stories(val feedStoryModel: FeedStoriesUiModel) : FeedStoryStates()

}
