/*
 * Places the story count header, built from feed metadata, as a grid item.
 */
package com.bratera.app.feature_story.feed.presentation

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.bratera.app.feature_story.feed.domain.usecase.model.FeedStoriesUiModel

@Composable
internal fun LazyGridItemScope.FeedStoryCountHeaderItem(metadata: FeedStoriesUiModel.Metadata) {
    // metadata is passed through unchanged.
    FeedStoryCountHeader(metadata = metadata)
}
