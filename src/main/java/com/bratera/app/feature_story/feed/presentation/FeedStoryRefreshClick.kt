/*
 * Click handler that sends the refresh action to the screen's action callback.
 */
package com.bratera.app.feature_story.feed.presentation

private data class FeedStoryRefreshClick(
    private val onAction: (FeedStoryAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        onAction(FeedStoryAction.Refresh)
    }
}
