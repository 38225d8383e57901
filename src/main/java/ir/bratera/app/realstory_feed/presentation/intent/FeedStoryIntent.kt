/*
 * Actions for the real-story feed screen: load the whole feed, load one user's stories, or push a
 * ready-made state or effect.
 */
package ir.bratera.app.realstory_feed.presentation.intent

import ir.bratera.app.common.base.mvi.UiIntent
import ir.bratera.app.realstory_feed.presentation.effect.FeedStoryEffect
import ir.bratera.app.realstory_feed.presentation.state.FeedStoryStates

sealed class FeedStoryIntent : UiIntent {
    object GetStories : FeedStoryIntent()
    /**
     * Carries the user's id together with a current story id.
     */
    data class GetUserStories(val userId: Int, val currentStoryId: Int) : FeedStoryIntent()
    /**
     * This and UpdateEffect wrap an already built state or effect as an intent.
     */
    data class UpdateState(val state: FeedStoryStates) : FeedStoryIntent()
    data class UpdateEffect(val effect: FeedStoryEffect) : FeedStoryIntent()
}
