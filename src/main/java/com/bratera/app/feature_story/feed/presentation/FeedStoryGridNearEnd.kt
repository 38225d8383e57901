package com.bratera.app.feature_story.feed.presentation

import androidx.compose.foundation.lazy.grid.LazyGridState

// True once the last visible item is within four items of the end of a non-empty grid.
internal fun FeedStoryGridNearEnd(gridState: LazyGridState): () -> Boolean = {
    val lastVisible = gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
    gridState.layoutInfo.totalItemsCount > 0 &&
        lastVisible >= gridState.layoutInfo.totalItemsCount - 4
}
