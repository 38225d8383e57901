/*
 * One-shot events for the real-story feed screen: delivering one user's loaded stories, reporting
 * a load failure message, or signalling a pause.
 */
package ir.bratera.app.realstory_feed.presentation.effect

import ir.bratera.app.common.base.mvi.UiEffect
import ir.bratera.app.realstory.data.entity.UserRealStoryModel

sealed class FeedStoryEffect : UiEffect {
    data class UserStories(val userStories: UserRealStoryModel) : FeedStoryEffect()
    data class ErrorUserStories(val message: String) : FeedStoryEffect()
    object Pause : FeedStoryEffect()
}
