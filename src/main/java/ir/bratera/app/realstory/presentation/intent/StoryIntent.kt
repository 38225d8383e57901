/*
 * Lists the actions a story screen can send as UiIntent values; as a sealed class, a when over it
 * can cover every case.
 */
package ir.bratera.app.realstory.presentation.intent

import ir.bratera.app.common.base.mvi.UiIntent
import ir.bratera.app.realstory.data.entity.RealStoryModel

sealed class StoryIntent : UiIntent {
    data class SetLike(val position: Int, val story: RealStoryModel.Item) : StoryIntent()
    data class SetDislike(val position: Int, val story: RealStoryModel.Item) : StoryIntent()
    /**
     * Follow and UnFollow share identical fields, so only the type tells them apart.
     */
    data class Follow(
        val userId: Int,
        val hashId: String,
        val position: Int,
        val story: RealStoryModel.Item
    ) : StoryIntent()

    data class UnFollow(
        val userId: Int,
        val hashId: String,
        val position: Int,
        val story: RealStoryModel.Item
    ) : StoryIntent()

    data class SendMessage(
        val message: String,
        val item: RealStoryModel.Item,
        val story: RealStoryModel.Story
    ) : StoryIntent()

    /**
     * Carries only an id, with no item or position.
     */
    data class SetStorySeen(val storyId: Int) : StoryIntent()
}
