/*
 * Draws one story grid cell. It looks up the item at the given index and builds a click handler
 * from the action callback, that item and its index. It then passes the item, the shared player
 * helper and the handler to the story card.
 */
package com.bratera.app.feature_story.feed.presentation

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.utils.exoplayer.ExoPlayerUtils

private data class FeedStoryGridItem(
    private val items: List<RealStoryUiModel>,
    private val exoPlayerUtils: ExoPlayerUtils,
    private val onAction: (FeedStoryAction) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
        index: Int
    ) {
        // The entry at index must be a user item, otherwise this cast throws.
        val item = items[index] as RealStoryUiModel.UserItem
        // The click handler is kept across recompositions until its inputs change.
        val onClick = remember(onAction, item, index) {
            StoryClickHandler(
                onAction = onAction,
                item = item,
                index = index
            )
        }
        FeedStoryCard(
            item = item,
            exoPlayerUtils = exoPlayerUtils,
            onClick = onClick
        )
    }
}
