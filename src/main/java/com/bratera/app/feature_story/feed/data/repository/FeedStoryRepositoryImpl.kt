/*
 * Forwards each story feed request unchanged to the injected StoryApiDatasource and returns its
 * DataWrapper as is, with no caching, mapping or error handling here. Each feed query has a pair
 * of methods that differ only in which datasource call they make (V1 or V3), so the caller chooses
 * between them; FeedStoryUseCase makes that choice from a feature flag.
 */
package com.bratera.app.feature_story.feed.data.repository

import com.bratera.app.api_story.source.StoryApiDatasource
import com.bratera.app.api_story.v1.model.response.GetFeedStoriesResponseModel
import com.bratera.app.api_story.v1.model.response.GetSuggestHashtagsResponseModel
import com.bratera.app.common.DataWrapper

import javax.inject.Inject

class FeedStoryRepositoryImpl @Inject constructor(private val storyApiDatasource: StoryApiDatasource) {

    /**
     * nextIds is the only paging cursor and goes to getFeedStoriesV1 without checks, so zero or
     * negative values reach the datasource unchanged.
     */
    suspend fun getFeedStories(
        nextIds: Long,
        count: Int
    ): DataWrapper<GetFeedStoriesResponseModel> {
        return storyApiDatasource.getFeedStoriesV1(nextIds, count)
    }

    suspend fun getFeedStoriesFixedWidget(
        nextIds: Long,
        count: Int
    ): DataWrapper<GetFeedStoriesResponseModel> {
        return storyApiDatasource.getFeedStoriesV3(nextIds, count)
    }

    /**
     * Uses lastId as its cursor instead of nextIds; an empty hashtag is not rejected here.
     */
    suspend fun getFeedStoriesWithHashtag(
        hashtag: String,
        lastId: Long,
        count: Int
    ): DataWrapper<GetFeedStoriesResponseModel> {
        return storyApiDatasource.getFeedStoriesWithHashtagV1(hashtag, lastId, count)
    }

    suspend fun getFeedStoriesWithHashtagFixedWidget(
        hashtag: String,
        lastId: Long,
        count: Int
    ): DataWrapper<GetFeedStoriesResponseModel> {
        return storyApiDatasource.getFeedStoriesWithHashtagV3(hashtag, lastId, count)
    }

    /**
     * Takes no paging arguments and, unlike the feed calls, does not return a feed model.
     */
    suspend fun getSuggestHashtags(): DataWrapper<GetSuggestHashtagsResponseModel> {
        return storyApiDatasource.getSuggestHashtagsV1()
    }
}
