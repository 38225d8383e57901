/*
 * Holds an immutable snapshot of a story feed screen, with three separate loading flags, the
 * loaded stories and suggested hashtags, the active hashtag, paging cursors and end marker, and
 * optional error or empty text.
 */
package com.bratera.app.feature_story.feed.presentation

import com.bratera.app.api_story.v1.model.response.GetSuggestHashtagsResponseModel
import com.bratera.app.feature_story.feed.domain.usecase.model.FeedStoriesUiModel
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

/**
 * Updates go through copy, so each change makes a new instance that keeps every unchanged field.
 */
data class FeedStoryScreenState(
    val isInitialLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val isPaging: Boolean = false,

    val stories: List<RealStoryUiModel.UserItem> = emptyList(),
    val hashtags: List<GetSuggestHashtagsResponseModel.Hashtag> = emptyList(),

    val activeHashtagId: Long = 0,
    val activeHashtagTitle: String = "",
    val metadata: FeedStoriesUiModel.Metadata? = null,

    val nextIdx: Long? = null,
    val lastId: Long? = null,

    val endReached: Boolean = false,

    val errorMessage: String? = null,
    val emptyMessage: String? = null
)
