/*
 * Builds a stable grid key from a user item and its first story.
 */
package com.bratera.app.feature_story.feed.presentation

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

/**
 * itemId 7 with first storyId 42 gives "7-42". With no stories at index 3, it gives "7-3".
 */
internal val FeedStoryItemKey: (Int, RealStoryUiModel.UserItem) -> Any get() = { index, item -> "${item.itemId}-${item.stories.firstOrNull()?.storyId ?: index}" }
