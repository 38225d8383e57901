/*
 * Routes each one-time screen event from a flow to its callback: navigate up, open a story at a
 * position, open a hashtag by id and title, or show a message.
 */
package com.bratera.app.feature_story.feed.presentation

import kotlinx.coroutines.flow.FlowCollector

private data class FeedStoryEventCollector(
    private val onNavigateUp: () -> Unit,
    private val onOpenStory: (Int) -> Unit,
    private val onOpenHashtag: (Long, String) -> Unit,
    private val onShowMessage: (String) -> Unit
) : FlowCollector<FeedStoryEvent> {
    /**
     * The callbacks run on the coroutine that collects the flow, one event at a time.
     */
    override suspend fun emit(value: FeedStoryEvent) {
        when (value) {
            FeedStoryEvent.NavigateUp -> onNavigateUp()
            is FeedStoryEvent.OpenStory -> onOpenStory(value.position)
            is FeedStoryEvent.OpenHashtag -> {
                onOpenHashtag(value.hashtagId, value.hashtagTitle)
            }
            is FeedStoryEvent.ShowMessage -> { onShowMessage(value.message) }
        }
    }
}
