/*
 * Forwards every story-repository call to the injected API datasource and returns its DataWrapper
 * result unchanged. It keeps no state between calls and needs no call order. It only converts
 * parameter types and picks which versioned datasource method serves each operation.
 */
package ir.bratera.app.realstory.data.repository

import com.bratera.app.api_story.source.StoryApiDatasource
import com.bratera.app.api_story.v1.model.request.GetStoriesRequestModel
import com.bratera.app.api_story.v1.model.request.PostReRankHighlightRequestModel
import com.bratera.app.api_story.v1.model.response.GetHighLightStoriesResponseModel
import com.bratera.app.api_story.v1.model.response.GetMyStoriesResponseModel
import com.bratera.app.api_story.v1.model.response.GetStoriesResponseModel
import com.bratera.app.api_story.v1.model.response.GetUserStoriesResponseModel
import com.bratera.app.api_story.v1.model.response.PostStatusResponseModel
import com.bratera.app.api_story.v2.model.response.GetSingleStoryResponseModel
import com.bratera.app.common.DataWrapper
import ir.bratera.app.realstory.domain.repository.StoryRepository
import javax.inject.Inject

/**
 * Uses constructor injection, so the DI graph must be able to build a StoryApiDatasource before
 * this repository can be created.
 */
class StoryRepositoryImpl @Inject constructor(private val storyApiDatasource: StoryApiDatasource) :
    StoryRepository {

    override suspend fun getHighLightStories(
        userId: Int,
        lastRank: Int,
        count: Int
    ): DataWrapper<GetHighLightStoriesResponseModel> {
        // Int ids are widened to Long without loss, so userId 42 becomes 42L. lastRank and count
        // pass through as given.
        return storyApiDatasource.getHighLightStoriesV1(userId.toLong(), lastRank, count)
    }

    override suspend fun getStories(body: GetStoriesRequestModel): DataWrapper<GetStoriesResponseModel> {
        return storyApiDatasource.getStoriesV1(body)
    }

    override suspend fun getUserStories(userId: Int): DataWrapper<GetUserStoriesResponseModel> {
        return storyApiDatasource.getUserStoriesV1(userId.toLong())
    }

    override suspend fun getSingleStory(storyId: Int): DataWrapper<GetSingleStoryResponseModel> {
        // Unlike the other operations, which call V1 methods, the single-story lookup calls the V2
        // datasource method.
        return storyApiDatasource.getSingleStoryV2(storyId.toLong())
    }

    override suspend fun getVendorStories(
        oldResponse: Boolean,
        activeOnly: Boolean
    ): DataWrapper<GetMyStoriesResponseModel> {
        // Both flags are forwarded exactly as received. Their defaults of true are declared on the
        // interface, not here.
        return storyApiDatasource.getMyStoriesV1(oldResponse, activeOnly)
    }

    override suspend fun highlightReRank(requestBody: PostReRankHighlightRequestModel): DataWrapper<PostStatusResponseModel> {
        return storyApiDatasource.postHighlightReRankV1(requestBody)
    }
}
