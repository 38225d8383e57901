package com.bratera.app.feature_story.feed.presentation

import kotlinx.coroutines.flow.FlowCollector

/**
 * Sends LoadNextPage for every true value. False values do nothing.
 */
internal fun FeedStoryLoadMoreCollector(onAction: (FeedStoryAction) -> Unit): FlowCollector<Boolean> = FlowCollector { nearEnd ->
    if (nearEnd) onAction(FeedStoryAction.LoadNextPage)
}
