/*
 * Makes a click callback that dispatches StoryClick.
 */
package com.bratera.app.feature_story.feed.presentation

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

internal fun StoryClickHandler(
    onAction: (FeedStoryAction) -> Unit,
    item: RealStoryUiModel.UserItem,
    index: Int,
): () -> Unit = { onAction(FeedStoryAction.StoryClick(item, index)) }
