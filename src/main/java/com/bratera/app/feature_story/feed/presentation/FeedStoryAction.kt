/*
 * Defines the story feed screen's user inputs as a sealed interface, so a `when` over them can be
 * checked for completeness; inputs without data are singletons, the others carry their payloads.
 */
package com.bratera.app.feature_story.feed.presentation

import com.bratera.app.api_story.v1.model.response.GetSuggestHashtagsResponseModel
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.navigation.route.FeedStoryRoute

sealed interface FeedStoryAction {
    data object BackClick : FeedStoryAction

    data object Refresh : FeedStoryAction

    data object LoadNextPage : FeedStoryAction

    data object RetryClick : FeedStoryAction

    /**
     * The params are nullable, so initialization can arrive without any route parameters.
     */
    data class Initialize(val params: FeedStoryRoute.Params?) : FeedStoryAction

    data class StoryClick(
        val userItem: RealStoryUiModel.UserItem,
        val index: Int
    ) : FeedStoryAction

    data class HashtagClick(val hashtag: GetSuggestHashtagsResponseModel.Hashtag) : FeedStoryAction
}
