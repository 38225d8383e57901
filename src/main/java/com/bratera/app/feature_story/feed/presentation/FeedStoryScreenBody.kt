/*
 * Box content for the story screen. As a BoxScope extension it runs inside a Box and forwards the
 * state, player helper and action callback to the feed content.
 */
package com.bratera.app.feature_story.feed.presentation

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.bratera.app.feature_story.utils.exoplayer.ExoPlayerUtils

private data class FeedStoryScreenBody(
    private val state: FeedStoryScreenState,
    private val exoPlayerUtils: ExoPlayerUtils,
    private val onAction: (FeedStoryAction) -> Unit
) {
    @Composable
    operator fun BoxScope.invoke() {
        FeedStoryContent(
            state = state,
            exoPlayerUtils = exoPlayerUtils,
            onAction = onAction
        )
    }
}
