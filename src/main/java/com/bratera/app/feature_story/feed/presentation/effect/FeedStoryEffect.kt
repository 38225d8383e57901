/*
 * One-off UI effects for the story feed: a pause signal, or a response of suggested hashtags to
 * deliver.
 */
package com.bratera.app.feature_story.feed.presentation.effect

import com.bratera.app.api_story.v1.model.response.GetSuggestHashtagsResponseModel
import ir.bratera.app.common.base.mvi.UiEffect

sealed class FeedStoryEffect : UiEffect {

    object Pause : FeedStoryEffect()

    data class Hashtags(val hashtags: GetSuggestHashtagsResponseModel) : FeedStoryEffect()
}
