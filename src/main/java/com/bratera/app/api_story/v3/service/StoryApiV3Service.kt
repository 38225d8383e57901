/*
 * Declares suspend Retrofit calls to the v3.0 story API for reels, stories, highlights, hashtag
 * feeds and user feeds. Each call's target comes from its @Url parameter, which Retrofit resolves
 * against the client's base URL. Most calls default that URL to BaseHosts.storyHost plus a fixed
 * path. Every response type arrives wrapped in DataWrapper.
 */
package com.bratera.app.api_story.v3.service

import com.bratera.app.api_story.v1.model.request.GetStoriesRequestModel
import com.bratera.app.api_story.v1.model.response.GetFeedStoriesResponseModel
import com.bratera.app.api_story.v1.model.response.GetHighLightStoriesResponseModel
import com.bratera.app.api_story.v1.model.response.GetMyHighlightStoriesResponseModel
import com.bratera.app.api_story.v1.model.response.GetMyStoriesResponseModel
import com.bratera.app.api_story.v1.model.response.PostStatusResponseModel
import com.bratera.app.api_story.v3.model.GetSingleStoryV3ResponseModel
import com.bratera.app.api_story.v3.model.GetUserStoriesV3ResponseModel
import com.bratera.app.api_story.v3.model.PostCreateReelRequestModel
import com.bratera.app.api_story.v3.model.PostCreateReelResponseModel
import com.bratera.app.api_story.v3.model.PostCreateStoryFixedWidgetRequestModel
import com.bratera.app.api_story.v3.model.UserFeedV3ResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.network.BaseHosts
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface StoryApiV3Service {

    @POST
    suspend fun postCreateReel(
        @Body createStoryRequest: PostCreateReelRequestModel,
        @Url url: String = BaseHosts.storyHost + "/api_v3.0/reels/"
    ): DataWrapper<PostCreateReelResponseModel>

    @POST
    suspend fun postCreateStory(
        @Body createStoryRequest: PostCreateStoryFixedWidgetRequestModel,
        @Url url: String = BaseHosts.storyHost + "/api_v3.0/stories/add"
    ): DataWrapper<PostStatusResponseModel>

    /**
     * The url parameter comes first and has a default, so callers must pass nextIds and count by
     * name to keep the default path; next_idx sets where the next page starts.
     */
    @GET
    suspend fun getFeedStories(
        @Url url: String = BaseHosts.storyHost + "/api_v3.0/stories/feed",
        @Query("next_idx") nextIds: Long,
        @Query("count") count: Int
    ): DataWrapper<GetFeedStoriesResponseModel>

    @GET
    suspend fun getHighLightStories(
        @Url url: String = BaseHosts.storyHost + "/api_v3.0/highlight/read-user-highlights",
        @Query("user_id") userId: Long,
        @Query("last_rank") lastRank: Int,
        @Query("count") count: Int
    ): DataWrapper<GetHighLightStoriesResponseModel>

    /**
     * When lastRank is null, Retrofit leaves the last_rank query out of the request.
     */
    @GET
    suspend fun getMyHighlightStories(
        @Url url: String = BaseHosts.storyHost + "/api_v3.0/highlight/my-highlights",
        @Query("last_rank") lastRank: Int?
    ): DataWrapper<GetMyHighlightStoriesResponseModel>

    /**
     * Both flags default to true, so a bare call sends old_reponse_mode=true and active_only=true.
     */
    @GET
    suspend fun getMyStories(
        @Url url: String = BaseHosts.storyHost + "/api_v3.0/my-stories",
        @Query("old_reponse_mode") oldResponse: Boolean = true,
        @Query("active_only") activeOnly: Boolean = true,
    ): DataWrapper<GetMyStoriesResponseModel>

    /**
     * Neither this call nor getSingleStory has a default url, so the caller must supply the whole
     * address.
     */
    @GET
    suspend fun getUserStories(
        @Url url: String,
    ): DataWrapper<GetUserStoriesV3ResponseModel>

    @GET()
    suspend fun getSingleStory(
        @Url url: String,
    ): DataWrapper<GetSingleStoryV3ResponseModel>

    /**
     * Pages by last_id, unlike the next_idx and last_rank cursors used by the other feeds.
     */
    @GET()
    suspend fun getFeedStoriesWithHashtag(
        @Url url: String = BaseHosts.storyHost + "/api_v3.0/hashtag",
        @Query("hashtag") hashtag:String,
        @Query("last_id") lastId: Long,
        @Query("count") count: Int
    ):DataWrapper<GetFeedStoriesResponseModel>

    /**
     * Despite its get prefix, this call is a POST that sends the filter as the request body rather
     * than as query parameters.
     */
    @POST
    suspend fun getUserFeed(
        @Body body: GetStoriesRequestModel,
        @Url url: String = BaseHosts.storyHost + "/api_v3.0/user-feed",
    ): DataWrapper<List<UserFeedV3ResponseModel>>
}
