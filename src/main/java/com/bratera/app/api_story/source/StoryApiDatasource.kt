/*
 * Declares the suspend operations through which the story feature reaches its remote API, covering
 * stories, feeds, hashtags, highlights, blocking and follows. Each call returns its payload inside
 * a DataWrapper, so callers unwrap one common result type whatever the endpoint. Many operations
 * exist as parallel V1, V2 or V3 methods, and where two versions share parameters and response
 * type a caller can switch between them without changing its handling. Request models travel as
 * single body parameters, while ids and counts are passed as plain arguments.
 */
package com.bratera.app.api_story.source

import com.bratera.app.api_story.service.model.request.GetFollowRequestModel
import com.bratera.app.api_story.service.model.request.PostFollowRequestModel
import com.bratera.app.api_story.service.model.response.GetFollowStatsResponseModel
import com.bratera.app.api_story.service.model.response.GetUserFollowersResponseModel
import com.bratera.app.api_story.service.model.response.GetUserFollowingsResponseModel
import com.bratera.app.api_story.service.model.response.HasFollowResponseModel
import com.bratera.app.api_story.service.model.response.PostFollowResponseModel
import com.bratera.app.api_story.v1.model.UserStoriesItemModel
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
import com.bratera.app.api_story.v2.model.response.GetSingleStoryResponseModel
import com.bratera.app.api_story.v3.model.GetSingleStoryV3ResponseModel
import com.bratera.app.api_story.v3.model.GetUserStoriesV3ResponseModel
import com.bratera.app.api_story.v3.model.PostCreateReelRequestModel
import com.bratera.app.api_story.v3.model.PostCreateReelResponseModel
import com.bratera.app.api_story.v3.model.PostCreateStoryFixedWidgetRequestModel
import com.bratera.app.api_story.v3.model.UserFeedV3ResponseModel
import com.bratera.app.common.DataSource
import com.bratera.app.common.DataWrapper

/**
 * Every payload is non-null, as StoryApiDataSourceImpl returns them and the repositories read
 * them.
 */
interface StoryApiDatasource : DataSource {
    /**
     * The same GetStoriesRequestModel also drives getUserFeedV2 and getUserFeedV3, so one request
     * can be reused across three different result shapes.
     */
    suspend fun getStoriesV1(requestBody: GetStoriesRequestModel): DataWrapper<GetStoriesResponseModel>
    suspend fun getUserStoriesV1(userId: Long): DataWrapper<GetUserStoriesResponseModel>
    /**
     * Seen and like both answer with PostStatusResponseModel, the status model that several
     * create, edit, highlight and delete calls below also return.
     */
    suspend fun postStorySeenV1(storyId: Long): DataWrapper<PostStatusResponseModel>
    suspend fun postLikeStoryV1(storyId: Long): DataWrapper<PostStatusResponseModel>
    suspend fun getAutoCompleteHashtagsV1(
        substring: String,
        count: Int
    ): DataWrapper<GetAutoCompleteHashtagsResponseModel>

    suspend fun getSuggestHashtagsV1(): DataWrapper<GetSuggestHashtagsResponseModel>
    /**
     * The V1 and V3 feed calls take the same arguments and both return
     * GetFeedStoriesResponseModel, so a caller can pick the version without touching its parsing.
     */
    suspend fun getFeedStoriesV1(
        nextIds: Long,
        count: Int,
    ): DataWrapper<GetFeedStoriesResponseModel>

    suspend fun getFeedStoriesV3(
        nextIds: Long,
        count: Int,
    ): DataWrapper<GetFeedStoriesResponseModel>

    /**
     * The hashtag variants add a hashtag string but otherwise mirror getFeedStoriesV1 and V3,
     * taking lastId where those take nextIds.
     */
    suspend fun getFeedStoriesWithHashtagV1(
        hashtag: String,
        lastId: Long,
        count: Int,
    ): DataWrapper<GetFeedStoriesResponseModel>

    suspend fun getFeedStoriesWithHashtagV3(
        hashtag: String,
        lastId: Long,
        count: Int,
    ): DataWrapper<GetFeedStoriesResponseModel>

    /**
     * Blocking sends the target inside PostBlockUserRequestModel, whereas unblocking takes the
     * bare userId; both return PostBlockUserResponseModel.
     */
    suspend fun blockUserV1(requestBody: PostBlockUserRequestModel): DataWrapper<PostBlockUserResponseModel>
    suspend fun unBlockUserV1(userId: Long): DataWrapper<PostBlockUserResponseModel>

    /**
     * V2 and V3 take the identical request but return lists of different item models,
     * UserStoriesItemModel and UserFeedV3ResponseModel, so their results are not interchangeable.
     */
    suspend fun getUserFeedV2(requestBody: GetStoriesRequestModel): DataWrapper<List<UserStoriesItemModel>>
    suspend fun getUserFeedV3(requestBody: GetStoriesRequestModel): DataWrapper<List<UserFeedV3ResponseModel>>

    /**
     * Here lastRank is a required Int, unlike getMyHighlightStoriesV1 and V3 where it is nullable,
     * so callers must always supply a value.
     */
    suspend fun getHighLightStoriesV1(
        userId: Long,
        lastRank: Int,
        count: Int
    ): DataWrapper<GetHighLightStoriesResponseModel>

    suspend fun getHighLightStoriesV3(
        userId: Long,
        lastRank: Int,
        count: Int
    ): DataWrapper<GetHighLightStoriesResponseModel>

    suspend fun getStoryByIDs(requestBody: GetStoriesByIdRequestModel): DataWrapper<GetStoriesByIdResponseModel>
    /**
     * V1 and V3 story creation take different request models but share the status response, while
     * reel creation has its own response model.
     */
    suspend fun postCreateStoryV1(createStoryRequest: PostCreateStoryRequestModel): DataWrapper<PostStatusResponseModel>
    suspend fun postCreateStoryV3(createStoryRequest: PostCreateStoryFixedWidgetRequestModel): DataWrapper<PostStatusResponseModel>
    suspend fun postCreateReelV3(createReelRequest: PostCreateReelRequestModel): DataWrapper<PostCreateReelResponseModel>
    /**
     * Defaults declared on an interface apply to every implementation, since Kotlin overrides
     * cannot redeclare them; calling getMyStoriesV1() therefore passes oldResponse = true and
     * activeOnly = true.
     */
    suspend fun getMyStoriesV1(
        oldResponse: Boolean = true,
        activeOnly: Boolean = true
    ): DataWrapper<GetMyStoriesResponseModel>

    suspend fun getMyStoriesV3(
        oldResponse: Boolean = true,
        activeOnly: Boolean = true
    ): DataWrapper<GetMyStoriesResponseModel>

    suspend fun deleteStoryV1(storyId: Long): DataWrapper<DeleteStoryResponseModel>
    suspend fun putCreateHighlightV1(requestBody: PutCreateHighlightRequestModel): DataWrapper<PostStatusResponseModel>
    /**
     * Edit and add-to-highlight both pass highlightId as its own argument beside the body, and the
     * edit body, PostEditHighlightRequestModel, carries no highlight id of its own.
     */
    suspend fun postEditHighlightV1(
        highlightId: Long,
        requestBody: PostEditHighlightRequestModel
    ): DataWrapper<PostStatusResponseModel>

    suspend fun putStoryToHighlightV1(
        highlightId: Long,
        requestBody: PutAddStoryToHighlightRequest
    ): DataWrapper<PostStatusResponseModel>

    suspend fun getMyHighlightStoriesV1(lastRank: Int?): DataWrapper<GetMyHighlightStoriesResponseModel>
    suspend fun getMyHighlightStoriesV3(lastRank: Int?): DataWrapper<GetMyHighlightStoriesResponseModel>
    suspend fun deleteHighlightV1(highlightId: Long): DataWrapper<PostStatusResponseModel>
    /**
     * The ids travel as one list in PostReRankHighlightRequestModel, whose default leaves that
     * list null.
     */
    suspend fun postHighlightReRankV1(requestBody: PostReRankHighlightRequestModel): DataWrapper<PostStatusResponseModel>
    /**
     * Both single-story lookups take the same storyId but return different models,
     * GetSingleStoryResponseModel and GetSingleStoryV3ResponseModel.
     */
    suspend fun getSingleStoryV2(storyId: Long): DataWrapper<GetSingleStoryResponseModel>
    suspend fun getSingleStoryV3(storyId: Long): DataWrapper<GetSingleStoryV3ResponseModel>
    suspend fun postFollow(postFollowRequestModel: PostFollowRequestModel): DataWrapper<PostFollowResponseModel>

    suspend fun getFollowStats(userId: Long): DataWrapper<GetFollowStatsResponseModel>

    /**
     * Following and follower lists both take GetFollowRequestModel and return a mutable ArrayList
     * of per-user models, unlike the List returned by the feed methods.
     */
    suspend fun getFollowingList(getFollowersRequestModel: GetFollowRequestModel): DataWrapper<ArrayList<GetUserFollowingsResponseModel>>
    suspend fun hasFollowedV2(userId: Long): DataWrapper<HasFollowResponseModel>

    suspend fun getUserStoriesV3(userId: Long): DataWrapper<GetUserStoriesV3ResponseModel>

    suspend fun getFollowersList(getFollowersRequestModel: GetFollowRequestModel): DataWrapper<ArrayList<GetUserFollowersResponseModel>>


}
