/*
 * Actions sent to the story feed's presenter: fetch hashtags or stories, select a hashtag, or push
 * a given state or effect directly.
 */
package com.bratera.app.feature_story.feed.presentation.intent

import com.bratera.app.api_story.v1.model.response.GetSuggestHashtagsResponseModel
import ir.bratera.app.common.base.mvi.UiIntent
import com.bratera.app.feature_story.feed.presentation.effect.FeedStoryEffect
import com.bratera.app.feature_story.feed.presentation.state.FeedStoryStates

sealed class FeedStoryIntent : UiIntent {

    object GetHashtags : FeedStoryIntent()
    object GetStories : FeedStoryIntent()
    data class SetActiveHashtag(val hashtag: GetSuggestHashtagsResponseModel.Hashtag) : FeedStoryIntent()
    /**
     * Carries only the hashtag text, unlike SetActiveHashtag, which carries a whole hashtag item
     * from the suggestion response.
     */
    data class GetStoriesWithHashtag(val hashtag: String) : FeedStoryIntent()
    data class UpdateState(val state: FeedStoryStates) : FeedStoryIntent()
    data class UpdateEffect(val effect: FeedStoryEffect) : FeedStoryIntent()
}
