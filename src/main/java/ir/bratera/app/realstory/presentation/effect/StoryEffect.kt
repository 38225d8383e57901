/*
 * Sealed set of one-shot story UI effects: like, dislike, follow and unfollow carry a position and
 * the affected item, while message sending reports either the item and story or an error text.
 */
package ir.bratera.app.realstory.presentation.effect

import ir.bratera.app.common.base.mvi.UiEffect
import ir.bratera.app.realstory.data.entity.RealStoryModel

sealed class StoryEffect : UiEffect {
    /**
     * Effects without data are objects, so each emission is one shared instance.
     */
    object Pause : StoryEffect()
    data class Liked(val position: Int, val story: RealStoryModel.Item) : StoryEffect()
    data class DisLiked(val position: Int, val story: RealStoryModel.Item) : StoryEffect()
    data class Follow(val position: Int, val story: RealStoryModel.Item) : StoryEffect()
    data class UnFollow(val position: Int, val story: RealStoryModel.Item) : StoryEffect()

    data class SuccessSendingMessage(
        val item: RealStoryModel.Item,
        val story: RealStoryModel.Story
    ) : StoryEffect()

    data class ErrorSendingMessage(val message: String) : StoryEffect()
    object Seen: StoryEffect()
}
