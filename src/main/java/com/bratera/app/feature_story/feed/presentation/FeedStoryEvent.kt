/*
 * Defines the story feed's module-internal outcomes for navigation and messages, each carrying
 * only plain values such as positions, ids or text.
 */
package com.bratera.app.feature_story.feed.presentation

internal sealed interface FeedStoryEvent {
    data object NavigateUp : FeedStoryEvent

    data class OpenStory(val position: Int) : FeedStoryEvent

    data class OpenHashtag(
        val hashtagId: Long,
        val hashtagTitle: String
    ) : FeedStoryEvent

    data class ShowMessage(val message: String) : FeedStoryEvent
}
