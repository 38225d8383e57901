/*
 * Span provider that makes a grid item fill its whole row.
 */
package com.bratera.app.feature_story.feed.presentation

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * maxLineSpan is the column count, so a 3-column grid gives span 3.
 */
internal val FeedStoryFullSpanFirst: LazyGridItemSpanScope.() -> GridItemSpan get() = { GridItemSpan(maxLineSpan) }
