/*
 * One-off UI effects that the story preview screen emits for the view to act on once. The follow
 * and like effects carry a list position together with the user item, so the view can update that
 * single entry.
 */
package com.bratera.app.feature_story.preview.presenetation.effect

import ir.bratera.app.common.base.mvi.UiEffect
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel

sealed class StoryEffect : UiEffect {
    data object Pause : StoryEffect()
    data class ErrorSendingMessage(val message: String) : StoryEffect()
    data class Follow(val position: Int, val story: RealStoryUiModel.UserItem) : StoryEffect()
    data class UnFollow(val position: Int, val story: RealStoryUiModel.UserItem) : StoryEffect()
    data class Liked(val position: Int, val story: RealStoryUiModel.UserItem) : StoryEffect()
    data class DisLiked(val position: Int, val story: RealStoryUiModel.UserItem) : StoryEffect()
    /**
     * Carries the user item and the specific story, so the view knows which story the message was
     * sent from.
     */
    data class SuccessSendingMessage(val item: RealStoryUiModel.UserItem, val story: RealStoryUiModel.Story) : StoryEffect()
    data class OnBlockedUser(val userId: Long) : StoryEffect()
}
