/*
 * Draws the hashtag row from the screen state and turns each hashtag click into a HashtagClick
 * action.
 */
package com.bratera.app.feature_story.feed.presentation

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.bratera.app.api_story.v1.model.response.GetSuggestHashtagsResponseModel

@Composable
internal fun LazyGridItemScope.FeedHashtagRowSection(
    state: FeedStoryScreenState,
    onAction: (FeedStoryAction) -> Unit,
) {
    // Keying remember on onAction alone keeps the callback the same across state changes that only
    // replace the hashtags.
    FeedHashtagRow(
        hashtags = state.hashtags,
        onHashtagClick = remember(onAction) {
            { hashtag: GetSuggestHashtagsResponseModel.Hashtag -> onAction(FeedStoryAction.HashtagClick(hashtag)) }
        },
    )
}
