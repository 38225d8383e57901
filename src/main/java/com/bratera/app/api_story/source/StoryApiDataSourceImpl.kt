/*
 * Implements StoryApiDatasource as a thin layer over four injected services: story API versions
 * one, two and three, plus a separate service for follow relations. Each method makes exactly one
 * service call and returns that call's DataWrapper unchanged. There is no caching, mapping or
 * shared state here, so calls may be made in any order. Methods that need an id in the path build
 * an absolute URL here from BaseHosts.storyHost and a versioned path. The rest hand their
 * arguments or request body straight to the service.
 */
package com.bratera.app.api_story.source

import com.bratera.app.api_story.service.StoryApiService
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
import com.bratera.app.api_story.v1.service.StoryApiV1Service
import com.bratera.app.api_story.v2.model.response.GetSingleStoryResponseModel
import com.bratera.app.api_story.v2.service.StoryApiV2Service
import com.bratera.app.api_story.v3.model.GetSingleStoryV3ResponseModel
import com.bratera.app.api_story.v3.model.GetUserStoriesV3ResponseModel
import com.bratera.app.api_story.v3.model.PostCreateReelRequestModel
import com.bratera.app.api_story.v3.model.PostCreateReelResponseModel
import com.bratera.app.api_story.v3.model.PostCreateStoryFixedWidgetRequestModel
import com.bratera.app.api_story.v3.model.UserFeedV3ResponseModel
import com.bratera.app.api_story.v3.service.StoryApiV3Service
import com.bratera.app.common.DataWrapper
import com.bratera.app.network.BaseHosts
import javax.inject.Inject

/**
 * All four services must be supplied by the injection graph. apiService carries every follow
 * endpoint, and the versioned services carry the story, highlight, hashtag and block endpoints.
 */
class StoryApiDataSourceImpl @Inject constructor(
    private val apiV1Service: StoryApiV1Service,
    private val apiV2Service: StoryApiV2Service,
    private val apiV3Service: StoryApiV3Service,
    private val apiService: StoryApiService
) : StoryApiDatasource {

    /**
     * Blocking sends its target in the request body, whereas unBlockUserV1 puts the user id in the
     * URL path.
     */
    override suspend fun blockUserV1(requestBody: PostBlockUserRequestModel): DataWrapper<PostBlockUserResponseModel> {
        return apiV1Service.blockUser(requestBody)
    }

    /**
     * The highlight id goes into the path, not a body: for id 7 the URL is storyHost followed by
     * /api_v1.0/highlight/remove/7. storyHost is read on every call, so the URL reflects its value
     * at call time.
     */
    override suspend fun deleteHighlightV1(highlightId: Long): DataWrapper<PostStatusResponseModel> {
        return apiV1Service.deleteHighlight(BaseHosts.storyHost + "/api_v1.0/highlight/remove/$highlightId")
    }

    /**
     * For an equal numeric id this builds the same string as getUserStoriesV1,
     * /api_v1.0/stories/{id}. Only the service method called differs, so the two must not be
     * swapped.
     */
    override suspend fun deleteStoryV1(storyId: Long): DataWrapper<DeleteStoryResponseModel> {
        return apiV1Service.deleteStory(BaseHosts.storyHost + "/api_v1.0/stories/$storyId")
    }

    /**
     * Both values go to the service unchanged; nothing here checks for an empty substring or a
     * non-positive count.
     */
    override suspend fun getAutoCompleteHashtagsV1(
        substring: String,
        count: Int
    ): DataWrapper<GetAutoCompleteHashtagsResponseModel> {
        return apiV1Service.getAutoCompleteHashtags(substring = substring, count = count)
    }

    /**
     * nextIds is a single Long forwarded as is. This method and getFeedStoriesV3 take the same
     * arguments and return the same model type, so callers can switch versions without changing
     * their handling.
     */
    override suspend fun getFeedStoriesV1(
        nextIds: Long,
        count: Int
    ): DataWrapper<GetFeedStoriesResponseModel> {
        return apiV1Service.getFeedStories(nextIds = nextIds, count = count)
    }

    override suspend fun getFeedStoriesV3(
        nextIds: Long,
        count: Int
    ): DataWrapper<GetFeedStoriesResponseModel> {
        return apiV3Service.getFeedStories(nextIds = nextIds, count = count)
    }

    /**
     * The V1 and V3 hashtag feeds share arguments and result type. They differ only in which
     * service receives the call.
     */
    override suspend fun getFeedStoriesWithHashtagV1(
        hashtag: String,
        lastId: Long,
        count: Int
    ): DataWrapper<GetFeedStoriesResponseModel> {
        return apiV1Service.getFeedStoriesWithHashtag(hashtag = hashtag, lastId = lastId, count = count)
    }

    override suspend fun getFeedStoriesWithHashtagV3(
        hashtag: String,
        lastId: Long,
        count: Int
    ): DataWrapper<GetFeedStoriesResponseModel> {
        return apiV3Service.getFeedStoriesWithHashtag(hashtag = hashtag, lastId = lastId, count = count)
    }

    /**
     * Follow-related calls go to apiService rather than a versioned service, and the user id is
     * handed over as an argument rather than built into a URL here.
     */
    override suspend fun getFollowStats(userId: Long): DataWrapper<GetFollowStatsResponseModel> {
        return apiService.getFollowStats(userId)
    }

    /**
     * The request model is passed through untouched. getFollowingList reuses the same request type
     * and parameter name but yields a list of followings instead.
     */
    override suspend fun getFollowersList(getFollowersRequestModel: GetFollowRequestModel): DataWrapper<ArrayList<GetUserFollowersResponseModel>> {
        return apiService.getFollowersList(getFollowersRequestModel)
    }

    override suspend fun getFollowingList(getFollowersRequestModel: GetFollowRequestModel): DataWrapper<ArrayList<GetUserFollowingsResponseModel>> {
        return apiService.getFollowingList(getFollowersRequestModel)
    }

    /**
     * Highlight pages are addressed by user id plus an Int lastRank and a count. V1 and V3 use
     * identical arguments and result type.
     */
    override suspend fun getHighLightStoriesV1(
        userId: Long,
        lastRank: Int,
        count: Int
    ): DataWrapper<GetHighLightStoriesResponseModel> {
        return apiV1Service.getHighLightStories(userId = userId, lastRank = lastRank, count = count)
    }

    override suspend fun getHighLightStoriesV3(
        userId: Long,
        lastRank: Int,
        count: Int
    ): DataWrapper<GetHighLightStoriesResponseModel> {
        return apiV3Service.getHighLightStories(userId = userId, lastRank = lastRank, count = count)
    }

    /**
     * lastRank is nullable and is forwarded as null when absent; what null means is left to the
     * service declaration.
     */
    override suspend fun getMyHighlightStoriesV1(lastRank: Int?): DataWrapper<GetMyHighlightStoriesResponseModel> {
        return apiV1Service.getMyHighlightStories(lastRank = lastRank)
    }

    override suspend fun getMyHighlightStoriesV3(lastRank: Int?): DataWrapper<GetMyHighlightStoriesResponseModel> {
        return apiV3Service.getMyHighlightStories(lastRank = lastRank)
    }

    /**
     * Both flags are passed straight through, and V1 and V3 differ only in the service used.
     */
    override suspend fun getMyStoriesV1(oldResponse: Boolean, activeOnly: Boolean): DataWrapper<GetMyStoriesResponseModel> {
        return apiV1Service.getMyStories(oldResponse = oldResponse, activeOnly = activeOnly)
    }

    override suspend fun getMyStoriesV3(oldResponse: Boolean, activeOnly: Boolean): DataWrapper<GetMyStoriesResponseModel> {
        return apiV3Service.getMyStories(oldResponse = oldResponse, activeOnly = activeOnly)
    }

    /**
     * Unlike the other version pairs, the V2 and V3 single-story calls hit different path
     * versions, /api_v2.0/story_data/{id} versus /api_v3.0/story_data/{id}. They also return
     * different model types.
     */
    override suspend fun getSingleStoryV2(storyId: Long): DataWrapper<GetSingleStoryResponseModel> {
        return apiV2Service.getSingleStory(BaseHosts.storyHost + "/api_v2.0/story_data/$storyId")
    }

    override suspend fun getSingleStoryV3(storyId: Long): DataWrapper<GetSingleStoryV3ResponseModel> {
        return apiV3Service.getSingleStory(BaseHosts.storyHost + "/api_v3.0/story_data/$storyId")
    }

    /**
     * Takes a prepared request body, and getUserFeedV2 and getUserFeedV3 accept this same
     * GetStoriesRequestModel type.
     */
    override suspend fun getStoriesV1(requestBody: GetStoriesRequestModel): DataWrapper<GetStoriesResponseModel> {
        return apiV1Service.getStories(requestBody)
    }

    /**
     * Looks up stories in a batch by the ids carried in the body, on the V1 service only.
     */
    override suspend fun getStoryByIDs(requestBody: GetStoriesByIdRequestModel): DataWrapper<GetStoriesByIdResponseModel> {
        return apiV1Service.getStoryByIDs(requestBody)
    }

    override suspend fun getSuggestHashtagsV1(): DataWrapper<GetSuggestHashtagsResponseModel> {
        return apiV1Service.getSuggestHashtags()
    }

    /**
     * V2 yields a list of UserStoriesItemModel while V3 yields UserFeedV3ResponseModel items, so
     * callers map each result separately.
     */
    override suspend fun getUserFeedV2(requestBody: GetStoriesRequestModel): DataWrapper<List<UserStoriesItemModel>> {
        return apiV2Service.getUserFeed(requestBody)
    }

    override suspend fun getUserFeedV3(requestBody: GetStoriesRequestModel): DataWrapper<List<UserFeedV3ResponseModel>> {
        return apiV3Service.getUserFeed(requestBody)
    }

    /**
     * For userId 5 this builds storyHost followed by /api_v1.0/stories/5. The V3 variant differs
     * only in the /api_v3.0 segment and in its response type.
     */
    override suspend fun getUserStoriesV1(userId: Long): DataWrapper<GetUserStoriesResponseModel> {
        return apiV1Service.getUserStories(BaseHosts.storyHost + "/api_v1.0/stories/$userId")
    }

    override suspend fun getUserStoriesV3(userId: Long): DataWrapper<GetUserStoriesV3ResponseModel> {
        return apiV3Service.getUserStories(BaseHosts.storyHost + "/api_v3.0/stories/$userId")
    }

    /**
     * Despite the V2 suffix, this goes to the unversioned apiService.
     */
    override suspend fun hasFollowedV2(userId: Long): DataWrapper<HasFollowResponseModel> {
        return apiService.hasFollowed(userId)
    }

    /**
     * Reel creation exists only on the V3 service.
     */
    override suspend fun postCreateReelV3(createReelRequest: PostCreateReelRequestModel): DataWrapper<PostCreateReelResponseModel> {
        return apiV3Service.postCreateReel(createReelRequest)
    }

    /**
     * V1 and V3 story creation take different request types, PostCreateStoryRequestModel versus
     * PostCreateStoryFixedWidgetRequestModel, but return the same PostStatusResponseModel.
     */
    override suspend fun postCreateStoryV1(createStoryRequest: PostCreateStoryRequestModel): DataWrapper<PostStatusResponseModel> {
        return apiV1Service.postCreateStory(createStoryRequest)
    }

    override suspend fun postCreateStoryV3(createStoryRequest: PostCreateStoryFixedWidgetRequestModel): DataWrapper<PostStatusResponseModel> {
        return apiV3Service.postCreateStory(createStoryRequest)
    }

    /**
     * Passes the body first and the built URL second; for highlight 12 the URL ends in
     * /highlight/edit/12.
     */
    override suspend fun postEditHighlightV1(
        highlightId: Long,
        requestBody: PostEditHighlightRequestModel
    ): DataWrapper<PostStatusResponseModel> {
        return apiV1Service.postEditHighlight(requestBody, BaseHosts.storyHost + "/api_v1.0/highlight/edit/$highlightId")
    }

    /**
     * Returns PostFollowResponseModel, whose only field is a nullable status string.
     */
    override suspend fun postFollow(postFollowRequestModel: PostFollowRequestModel): DataWrapper<PostFollowResponseModel> {
        return apiService.postFollow(postFollowRequestModel)
    }

    /**
     * The new ordering travels entirely in the request body, so no URL is built here.
     */
    override suspend fun postHighlightReRankV1(requestBody: PostReRankHighlightRequestModel): DataWrapper<PostStatusResponseModel> {
        return apiV1Service.postHighlightReRank(requestBody)
    }

    /**
     * Like and seen build the URL from the story id plus a trailing action segment: story 42 gives
     * .../stories/42/like and .../stories/42/seen.
     */
    override suspend fun postLikeStoryV1(storyId: Long): DataWrapper<PostStatusResponseModel> {
        return apiV1Service.postLikeStory(BaseHosts.storyHost + "/api_v1.0/stories/$storyId/like")
    }

    override suspend fun postStorySeenV1(storyId: Long): DataWrapper<PostStatusResponseModel> {
        return apiV1Service.postStorySeen(BaseHosts.storyHost + "/api_v1.0/stories/$storyId/seen")
    }

    /**
     * Creating a highlight uses a body only, whereas adding stories to an existing highlight also
     * needs its id in the path.
     */
    override suspend fun putCreateHighlightV1(requestBody: PutCreateHighlightRequestModel): DataWrapper<PostStatusResponseModel> {
        return apiV1Service.putCreateHighlight(requestBody)
    }

    /**
     * Argument order mirrors postEditHighlightV1, with the body first and then the URL ending in
     * /highlight/add-stories/{highlightId}.
     */
    override suspend fun putStoryToHighlightV1(
        highlightId: Long,
        requestBody: PutAddStoryToHighlightRequest
    ): DataWrapper<PostStatusResponseModel> {
        return apiV1Service.putStoryToHighlight(requestBody, BaseHosts.storyHost + "/api_v1.0/highlight/add-stories/$highlightId")
    }

    /**
     * The user id goes in the path /api_v1.0/blocked-users/{userId}, and the response type is
     * shared with blockUserV1.
     */
    override suspend fun unBlockUserV1(userId: Long): DataWrapper<PostBlockUserResponseModel> {
        return apiV1Service.unBlockUser(BaseHosts.storyHost + "/api_v1.0/blocked-users/$userId")
    }

}
