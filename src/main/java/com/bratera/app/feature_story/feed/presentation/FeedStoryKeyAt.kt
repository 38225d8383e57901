/*
 * Adapts a key factory that takes an index and an item into one that takes only an index.
 */
package com.bratera.app.feature_story.feed.presentation

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

internal fun FeedStoryKeyAt(
    items: List<RealStoryUiModel.UserItem>,
    keyFactory: (Int, RealStoryUiModel.UserItem) -> Any,
): (Int) -> Any = { index -> keyFactory(index, items[index]) }
