/*
 * Adapts a span factory that runs with the grid scope as receiver into a plain function of scope
 * and index.
 */
package com.bratera.app.feature_story.feed.presentation

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

internal fun FeedStorySpanAt(
    items: List<RealStoryUiModel.UserItem>,
    spanFactory: LazyGridItemSpanScope.(Int, RealStoryUiModel.UserItem) -> GridItemSpan,
): (LazyGridItemSpanScope, Int) -> GridItemSpan = { span, index ->
    spanFactory(span, index, items[index])
}
