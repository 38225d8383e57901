/*
 * Span provider that makes a grid item fill its whole row.
 */
package com.bratera.app.feature_story.feed.presentation

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * Each read of this property builds a new lambda instance.
 */
internal val FeedStoryFullSpanSecond: LazyGridItemSpanScope.() -> GridItemSpan get() = { GridItemSpan(maxLineSpan) }
