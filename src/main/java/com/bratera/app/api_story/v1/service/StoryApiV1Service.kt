/*
 * Declares the Retrofit calls for the story service, covering stories, highlights, hashtags, feeds
 * and blocking. Each method is a suspend function whose target comes from its @Url argument. Most
 * methods default that argument by joining a path onto BaseHosts.storyHost, while the rest take a
 * whole URL from the caller. Every result comes back wrapped in DataWrapper, and many write calls
 * share PostStatusResponseModel.
 */
package com.bratera.app.api_story.v1.service

import format.joinUrl

import com.bratera.app.api_story.v1.model.request.GetStoriesByIdRequestModel
import com.bratera.app.api_story.v1.model.request.GetStoriesRequestModel
import com.bratera.app.api_story.v1.model.request.PostBlockUserRequestModel
import com.bratera.app.api_story.v1.model.request.PostCreateStoryRequestModel
import com.bratera.app.api_story.v1.model.request.PostEditHighlightRequestModel
import com.bratera.app.api_story.v1.model.request.PostReRankHighlightRequestModel
import com.bratera.app.api_story.v1.model.request.PutAddStoryToHighlightRequest
import com.bratera.app.api_story.v1.model.request.PutCreateHighlightRequestModel
import com.bratera.app.api_story.v1.model.response.DeleteStoryResponseModel
import com.bratera.app.api_story.v1.model.response.GetAutoCompleteHashtagsResponseModel
import com.bratera.app.api_story.v1.model.response.GetFeedStoriesResponseModel
import com.bratera.app.api_story.v1.model.response.GetHighLightStoriesResponseModel
import com.bratera.app.api_story.v1.model.response.GetMyHighlightStoriesResponseModel
import com.bratera.app.api_story.v1.model.response.GetMyStoriesResponseModel
import com.bratera.app.api_story.v1.model.response.GetStoriesByIdResponseModel
import com.bratera.app.api_story.v1.model.response.GetStoriesResponseModel
import com.bratera.app.api_story.v1.model.response.GetSuggestHashtagsResponseModel
import com.bratera.app.api_story.v1.model.response.GetUserStoriesResponseModel
import com.bratera.app.api_story.v1.model.response.PostBlockUserResponseModel
import com.bratera.app.api_story.v1.model.response.PostStatusResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.network.BaseHosts

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface StoryApiV1Service {

    /**
     * Both flags default to true, so a call with no arguments sends both flags as true. The query
     * key is spelled old_reponse_mode, and that exact spelling is what goes on the wire.
     */
    @GET
    suspend fun getMyStories(
        @Url url: String = BaseHosts.storyHost.joinUrl("/api_v1.0/my-stories"),
        @Query("old_reponse_mode") oldResponse: Boolean = true ,
        @Query("active_only") activeOnly: Boolean = true
    ): DataWrapper<GetMyStoriesResponseModel>

    /**
     * Sends its filter in a POST body rather than as query parameters. The url default is a Kotlin
     * default argument, so it is evaluated on each call and uses whatever BaseHosts.storyHost
     * holds at that moment.
     */
    @POST
    suspend fun getStories(
        @Body body: GetStoriesRequestModel ,
        @Url url: String = BaseHosts.storyHost.joinUrl("/api_v1.0/stories")
    ): DataWrapper<GetStoriesResponseModel>

    @PUT
    suspend fun putCreateHighlight(
        @Body requestBody : PutCreateHighlightRequestModel ,
        @Url url: String = BaseHosts.storyHost.joinUrl("/api_v1.0/highlight/create") ,
    ): DataWrapper<PostStatusResponseModel>

    /**
     * There is no default address here, so the caller supplies the whole URL and nothing in this
     * interface checks its host or path.
     */
    @POST
    suspend fun postEditHighlight(
        @Body requestBody : PostEditHighlightRequestModel ,
        @Url url: String ,
    ): DataWrapper<PostStatusResponseModel>

    @PUT
    suspend fun putStoryToHighlight(
        @Body requestBody : PutAddStoryToHighlightRequest ,
        @Url url: String ,
    ): DataWrapper<PostStatusResponseModel>

    @GET
    suspend fun getSuggestHashtags(
        @Url url: String = BaseHosts.storyHost.joinUrl("/api_v1.0/hashtag/suggest")
    ): DataWrapper<GetSuggestHashtagsResponseModel>

    /**
     * Because url comes first and has a default, a Kotlin caller that leaves it out must pass
     * substring and count by name.
     */
    @GET
    suspend fun getAutoCompleteHashtags(
        @Url url: String = BaseHosts.storyHost.joinUrl("/api_v1.0/hashtag/autocomplete"),
        @Query("substring") substring: String,
        @Query("count") count: Int
    ): DataWrapper<GetAutoCompleteHashtagsResponseModel>

    @POST
    suspend fun getStoryByIDs(
        @Body request: GetStoriesByIdRequestModel,
        @Url url: String = BaseHosts.storyHost.joinUrl("/api_v1.0/story")
    ): DataWrapper<GetStoriesByIdResponseModel>

    @POST
    suspend fun postCreateStory(
        @Body createStoryRequest: PostCreateStoryRequestModel,
        @Url url: String = BaseHosts.storyHost.joinUrl("/api_v1.0/stories/add")
    ): DataWrapper<PostStatusResponseModel>

    /**
     * userId, lastRank and count are all non-null, so each of these query values is sent on every
     * call.
     */
    @GET
    suspend fun getHighLightStories(
        @Url url: String = BaseHosts.storyHost.joinUrl(
            "/api_v1.0/highlight/read-user-highlights"
        ),
        @Query("user_id") userId: Long,
        @Query("last_rank") lastRank: Int,
        @Query("count") count: Int
    ): DataWrapper<GetHighLightStoriesResponseModel>

    /**
     * The Kotlin name nextIds maps to the query key next_idx, which is the only name the server
     * sees.
     */
    @GET
    suspend fun getFeedStories(
        @Url url: String = BaseHosts.storyHost.joinUrl("/api_v1.0/stories/feed"),
        @Query("next_idx") nextIds: Long,
        @Query("count") count: Int
    ): DataWrapper<GetFeedStoriesResponseModel>

    /**
     * Returns the same model as getFeedStories but takes a last_id value where that call takes
     * next_idx.
     */
    @GET
    suspend fun getFeedStoriesWithHashtag(
        @Url url: String = BaseHosts.storyHost.joinUrl("/api_v1.0/hashtag"),
        @Query("hashtag") hashtag: String,
        @Query("last_id") lastId: Long,
        @Query("count") count: Int
    ): DataWrapper<GetFeedStoriesResponseModel>

    /**
     * There is no body and no default address, so the URL the caller passes is the only per-call
     * input.
     */
    @POST
    suspend fun postStorySeen(
        @Url url: String,
    ): DataWrapper<PostStatusResponseModel>

    @POST
    suspend fun postLikeStory(
        @Url url: String,
    ): DataWrapper<PostStatusResponseModel>

    /**
     * Returns DeleteStoryResponseModel rather than the shared status model.
     */
    @DELETE
    suspend fun deleteStory(
        @Url url: String,
    ): DataWrapper<DeleteStoryResponseModel>

    @GET
    suspend fun getMyHighlightStories(
        @Url url: String = BaseHosts.storyHost.joinUrl("/api_v1.0/highlight/my-highlights"),
        @Query("last_rank") lastRank: Int?,
    ): DataWrapper<GetMyHighlightStoriesResponseModel>

    @GET
    suspend fun getUserStories(
        @Url url: String,
    ): DataWrapper<GetUserStoriesResponseModel>

    /**
     * By default this posts to /api_v1.0/blocked-users, while unBlockUser sends a DELETE to a URL
     * the caller builds. Both calls decode into PostBlockUserResponseModel.
     */
    @POST
    suspend fun blockUser(
        @Body requestBody : PostBlockUserRequestModel ,
        @Url url: String = BaseHosts.storyHost.joinUrl("/api_v1.0/blocked-users") ,
    ): DataWrapper<PostBlockUserResponseModel>

    @DELETE
    suspend fun unBlockUser(
        @Url url: String
    ): DataWrapper<PostBlockUserResponseModel>

    /**
     * The caller must build the full URL, and the reply decodes into the shared status model.
     */
    @DELETE
    suspend fun deleteHighlight(
        @Url url: String,
    ): DataWrapper<PostStatusResponseModel>

    /**
     * Posts PostReRankHighlightRequestModel to /api_v1.0/highlight/rerank unless the caller
     * overrides url.
     */
    @POST
    suspend fun postHighlightReRank(
        @Body requestBody : PostReRankHighlightRequestModel ,
        @Url url: String = BaseHosts.storyHost.joinUrl("/api_v1.0/highlight/rerank")
    ): DataWrapper<PostStatusResponseModel>
}
