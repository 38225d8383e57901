/*
 * Defines the closed set of events the user stories preview reacts to: pausing or resuming
 * playback, and story, highlight or user changes.
 */
package com.bratera.app.feature_story.preview.presenetation.ui

sealed interface UserStoriesPreviewAction {
    data object PausePlayback : UserStoriesPreviewAction
    data object ResumePlayback : UserStoriesPreviewAction
    /**
     * Carries several ids, so one event covers a batch of stories.
     */
    data class StoriesHighlighted(val storyIds: Collection<Long>) : UserStoriesPreviewAction
    data class HighlightDeleted(val storyId: Long) : UserStoriesPreviewAction
    data class StoryDeleted(val storyId: Long) : UserStoriesPreviewAction
    data class UserBlocked(val targetUserId: Long) : UserStoriesPreviewAction
}
