/*
 * Defines the domain-level contract for story operations: highlights, filtered story lists,
 * per-user and single-story lookups, vendor stories and highlight re-ranking. Every method
 * suspends and returns its API model wrapped in DataWrapper. The interface also extends
 * DataSource.
 */
package ir.bratera.app.realstory.domain.repository

import com.bratera.app.api_story.v1.model.request.GetStoriesRequestModel
import com.bratera.app.api_story.v1.model.request.PostReRankHighlightRequestModel
import com.bratera.app.api_story.v1.model.response.GetHighLightStoriesResponseModel
import com.bratera.app.api_story.v1.model.response.GetMyStoriesResponseModel
import com.bratera.app.api_story.v1.model.response.GetStoriesResponseModel
import com.bratera.app.api_story.v1.model.response.GetUserStoriesResponseModel
import com.bratera.app.api_story.v1.model.response.PostStatusResponseModel
import com.bratera.app.api_story.v2.model.response.GetSingleStoryResponseModel
import com.bratera.app.common.DataSource
import com.bratera.app.common.DataWrapper

interface StoryRepository : DataSource{
    /**
     * Ids are declared as Int at this layer. The implementation widens them to Long before calling
     * the datasource.
     */
    suspend fun getHighLightStories(
        userId: Int,
        lastRank: Int,
        count: Int
    ): DataWrapper<GetHighLightStoriesResponseModel>

    suspend fun getStories(body: GetStoriesRequestModel): DataWrapper<GetStoriesResponseModel>
    suspend fun getUserStories(userId: Int): DataWrapper<GetUserStoriesResponseModel>
    suspend fun getSingleStory(storyId: Int): DataWrapper<GetSingleStoryResponseModel>
    /**
     * Both flags default to true. In Kotlin an override cannot redeclare default values, so a bare
     * getVendorStories() call always sends true and true.
     */
    suspend fun getVendorStories(
        oldResponse: Boolean = true,
        activeOnly: Boolean = true
    ): DataWrapper<GetMyStoriesResponseModel>

    suspend fun highlightReRank(requestBody: PostReRankHighlightRequestModel): DataWrapper<PostStatusResponseModel>
}
