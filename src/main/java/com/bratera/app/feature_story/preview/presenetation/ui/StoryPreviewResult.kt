/*
 * Outcomes a story preview can report: a story highlighted or deleted, a user blocked, the overlay
 * closed, or highlights selected, created, updated or deleted.
 */
package com.bratera.app.feature_story.preview.presenetation.ui

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

sealed interface StoryPreviewResult {
    data class StoryHighlighted(val storyId: Long) : StoryPreviewResult
    data class StoryDeleted(val storyId: Long) : StoryPreviewResult
    data class UserBlocked(val targetUserId: Long) : StoryPreviewResult
    data object OverlayClosed : StoryPreviewResult
    data class SelectStoryToHighlightSucceeded(val stories: List<RealStoryUiModel.Story>) : StoryPreviewResult
    data class HighlightCreated(val stories: List<RealStoryUiModel.Story>) : StoryPreviewResult
    /**
     * Carries no data, unlike the other highlight outcomes, which carry a story id or the stories
     * involved.
     */
    data object HighlightUpdated : StoryPreviewResult
    data class HighlightDeleted(val storyId: Long) : StoryPreviewResult
}
