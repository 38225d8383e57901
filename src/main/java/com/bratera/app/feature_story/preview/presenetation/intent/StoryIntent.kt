/*
 * Defines the closed set of story preview actions as UiIntent values; loading intents carry ids
 * plus a StoryComesFrom origin, while like, follow and message intents carry the affected
 * RealStoryUiModel.UserItem and an Int position.
 */
package com.bratera.app.feature_story.preview.presenetation.intent

import ir.bratera.app.common.base.mvi.UiIntent
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.utils.StoryComesFrom

sealed class StoryIntent : UiIntent {
    data object Idle : StoryIntent()
    data class GetSingleStory(val currentStoryId: Long, val comesFrom: StoryComesFrom) : StoryIntent()
    data class GetUserStories(val userId: Long, val currentStoryId: Long, val comesFrom: StoryComesFrom) : StoryIntent()
    /**
     * Unlike the other loading intents, the stories to load arrive as a single String rather than
     * as ids.
     */
    data class GetFollowOrHighlightStories(val stories: String, val comesFrom: StoryComesFrom) : StoryIntent()
    data class SetLike(val position: Int, val story: RealStoryUiModel.UserItem) : StoryIntent()
    data class SetDislike(val position: Int, val story: RealStoryUiModel.UserItem) : StoryIntent()
    data class Follow(val hashId: String, val position: Int, val story: RealStoryUiModel.UserItem) : StoryIntent()
    data class UnFollow(val hashId: String, val position: Int, val story: RealStoryUiModel.UserItem) : StoryIntent()
    data class BlockUser(val userId: Long) : StoryIntent()
    data class UnBlockUser(val userId: Long) : StoryIntent()
    data class SetStorySeen(val storyId: Long) : StoryIntent()
    data object Pause : StoryIntent()
    data class SendMessage(val message:String, val item: RealStoryUiModel.UserItem, val story: RealStoryUiModel.Story) : StoryIntent()
    /**
     * Takes already-built UserItem entries in a mutable ArrayList instead of identifiers.
     */
    data class ShowStories(val stories: ArrayList<RealStoryUiModel.UserItem>) : StoryIntent()
}
