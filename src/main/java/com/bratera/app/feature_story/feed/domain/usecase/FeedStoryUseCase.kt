/*
 * Turns repository results into results for the story feed. getStories and getStoriesWithHashtag
 * each read the "story_fixed_widget" feature flag, parse its value with Gson into a Boolean, and
 * use it to pick a repository endpoint. On success they map the response into FeedStoriesUiModel
 * through FeedMapper, and on failure they keep the original error. The class holds no state
 * between calls, so the flag is read again on every request.
 */
package com.bratera.app.feature_story.feed.domain.usecase

import com.bratera.app.api_story.v1.model.response.GetSuggestHashtagsResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature_story.feed.data.repository.FeedStoryRepositoryImpl
import com.bratera.app.feature_story.feed.domain.usecase.model.FeedStoriesUiModel
import com.bratera.app.feature_story.feed.mapper.FeedMapper
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.sdk.growthbook.model.GBFeatureResult

import javax.inject.Inject

class FeedStoryUseCase @Inject constructor(
    private val storyRepository: FeedStoryRepositoryImpl,
    private val feedMapper: FeedMapper,
    private val featureFlagHelper: FeatureFlagHelper,
) {

    /**
     * Builds a new Success or Failure carrying the same data or error, so callers get the
     * repository result without any mapping.
     */
    suspend fun getHashtags(): DataWrapper<GetSuggestHashtagsResponseModel> {
        return when (val response = storyRepository.getSuggestHashtags()) {
            is DataWrapper.Success -> {
                DataWrapper.Success(response.data)
            }

            is DataWrapper.Failure -> {
                DataWrapper.Failure(response.error)
            }
        }
    }

    suspend fun getStories(nextIds: Long, count: Int): DataWrapper<FeedStoriesUiModel> {
        // getFeature may return null, or a feature whose value is null; either case leaves
        // isFixedWidget null.
        val feature: GBFeatureResult? = featureFlagHelper.growthBookSDK.getFeature("story_fixed_widget")
        var isFixedWidget: Boolean? = null
        if (feature != null && feature.value != null) {
            try {
                // Gson parses the string form of the flag value. A JsonSyntaxException is only
                // printed and leaves isFixedWidget null, while other exception types are not
                // caught here.
                isFixedWidget = featureFlagHelper.gson.fromJson<Boolean>(
                    feature.value.toString(),
                    object : TypeToken<Boolean>() {}.type
                )
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
        // The fixed widget endpoint is used unless the flag is explicitly off
        val response = when (isFixedWidget) {
            true -> {
                storyRepository.getFeedStoriesFixedWidget(nextIds, count)
            }

            false -> {
                // Example: a flag value of false parses to false and lands here, while a missing
                // feature yields null and takes the fixed-widget call below.
                storyRepository.getFeedStories(nextIds, count)
            }

            null -> {
                storyRepository.getFeedStoriesFixedWidget(nextIds, count)
            }
        }
        return when (response) {
            is DataWrapper.Success -> {
                // Only successful responses go through FeedMapper; the mapped model is wrapped
                // again in Success.
                val uiModel = feedMapper.getStory(response.data)
                DataWrapper.Success(uiModel)
            }

            is DataWrapper.Failure -> {
                // The error is passed on untouched and is not mapped.
                DataWrapper.Failure(response.error)
            }
        }
    }

    /**
     * Works like getStories but for a hashtag feed with lastId as its cursor; the flag is looked
     * up and parsed again here rather than shared.
     */
    suspend fun getStoriesWithHashtag(
        hashtag: String,
        lastId: Long,
        count: Int
    ): DataWrapper<FeedStoriesUiModel> {
        val feature: GBFeatureResult? = featureFlagHelper.growthBookSDK.getFeature("story_fixed_widget")
        var isFixedWidget: Boolean? = null
        if (feature != null && feature.value != null) {
            try {
                isFixedWidget = featureFlagHelper.gson.fromJson<Boolean>(
                    feature.value.toString(),
                    object : TypeToken<Boolean>() {}.type
                )
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
        // The fixed widget endpoint is used unless the flag is explicitly off
        val response = when (isFixedWidget) {
            true -> {
                storyRepository.getFeedStoriesWithHashtagFixedWidget(hashtag, lastId, count)
            }

            false -> {
                // An explicit false is the only flag outcome that reaches the plain hashtag
                // endpoint.
                storyRepository.getFeedStoriesWithHashtag(hashtag, lastId, count)
            }

            null -> {
                storyRepository.getFeedStoriesWithHashtagFixedWidget(hashtag, lastId, count)
            }
        }
        return when (response) {
            is DataWrapper.Success -> {
                // The hashtag feed is mapped through the same FeedMapper.getStory as the main
                // feed.
                val uiModel = feedMapper.getStory(response.data)
                DataWrapper.Success(uiModel)
            }

            is DataWrapper.Failure -> {
                DataWrapper.Failure(response.error)
            }
        }
    }
}
