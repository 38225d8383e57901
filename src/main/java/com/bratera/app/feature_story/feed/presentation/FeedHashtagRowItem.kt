/*
 * Renders one hashtag from a list as a chip. The click callback is remembered, so a new lambda is
 * made only when the callback, the list or the index changes.
 */
package com.bratera.app.feature_story.feed.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.bratera.app.api_story.v1.model.response.GetSuggestHashtagsResponseModel

@Composable
internal fun LazyItemScope.FeedHashtagRowItem(
    hashtags: List<GetSuggestHashtagsResponseModel.Hashtag>,
    index: Int,
    onHashtagClick: (GetSuggestHashtagsResponseModel.Hashtag) -> Unit,
) {
    // index must lie within hashtags, or this throws before any chip is drawn.
    val hashtag = hashtags[index]
    // The lambda reads hashtags[index] when it is clicked, not when it is created.
    FeedHashtagChip(hashtag = hashtag, onClick = remember(onHashtagClick, hashtags, index) { { onHashtagClick(hashtags[index]) } })
}
