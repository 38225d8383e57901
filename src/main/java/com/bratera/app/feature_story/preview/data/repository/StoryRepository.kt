/*
 * Wraps story and chat network calls behind one injectable class for the story preview feature.
 * Every method forwards its arguments to either the story data source or the chat data source and
 * returns that call's result as is. No caching, retries or shared state are added here, so each
 * call is independent and callers may make them in any order. Results come back inside
 * DataWrapper, so success or failure handling is left to whoever calls these methods.
 */
package com.bratera.app.feature_story.preview.data.repository

import com.bratera.app.api.chat.source.remote.ChatApiDataSource
import com.bratera.app.api.chat.v3.model.request.GetChatRequestModel
import com.bratera.app.api.chat.v3.model.request.SendMessageRequestModelV3
import com.bratera.app.api.chat.v3.model.response.GetChatResponseModel
import com.bratera.app.api.chat.v3.model.response.SendMessageResponseModelV3
import com.bratera.app.api_story.service.model.request.PostFollowRequestModel
import com.bratera.app.api_story.service.model.response.PostFollowResponseModel
import com.bratera.app.api_story.source.StoryApiDatasource
import com.bratera.app.api_story.v1.model.request.PostBlockUserRequestModel
import com.bratera.app.api_story.v1.model.response.DeleteStoryResponseModel
import com.bratera.app.api_story.v1.model.response.GetUserStoriesResponseModel
import com.bratera.app.api_story.v1.model.response.PostBlockUserResponseModel
import com.bratera.app.api_story.v2.model.response.GetSingleStoryResponseModel
import com.bratera.app.api_story.v3.model.GetSingleStoryV3ResponseModel
import com.bratera.app.api_story.v3.model.GetUserStoriesV3ResponseModel
import com.bratera.app.common.DataWrapper

import javax.inject.Inject

class StoryRepository @Inject constructor(
    private val storyApiDatasource: StoryApiDatasource,
    private val chatApiDataSource: ChatApiDataSource
) {

    /**
     * Uses the V2 story endpoint; the fixed-widget variant below uses V3 and returns a different
     * response model, so callers choose a method by the model they need.
     */
    suspend fun getSingleStory(
        storyId: Long
    ): DataWrapper<GetSingleStoryResponseModel> {
        return storyApiDatasource.getSingleStoryV2(storyId)
    }

    suspend fun getSingleStoryFixedWidget(
        storyId: Long
    ): DataWrapper<GetSingleStoryV3ResponseModel> {
        return storyApiDatasource.getSingleStoryV3(storyId)
    }

    /**
     * Passes the request model straight through; building the follow request body is the caller's
     * job.
     */
    suspend fun follow(
        followRequestModel: PostFollowRequestModel
    ): DataWrapper<PostFollowResponseModel> {
        return storyApiDatasource.postFollow(
            postFollowRequestModel = followRequestModel
        )
    }

    /**
     * Unblocking takes only an id, while blocking below needs a full request model; both return
     * the same block response type.
     */
    suspend fun unBlockUser(userId: Long): DataWrapper<PostBlockUserResponseModel> {
        return storyApiDatasource.unBlockUserV1(userId = userId)
    }

    suspend fun blockUser(request: PostBlockUserRequestModel): DataWrapper<PostBlockUserResponseModel> {
        return storyApiDatasource.blockUserV1(requestBody = request)
    }

    suspend fun deleteStory(storyId: Long): DataWrapper<DeleteStoryResponseModel> {
        return storyApiDatasource.deleteStoryV1(storyId = storyId)
    }

    /**
     * The return type is inferred from the data source, so a signature change there changes what
     * callers receive here without any edit to this line.
     */
    suspend fun deleteHighlight(highlightId: Long) = storyApiDatasource.deleteHighlightV1(highlightId = highlightId)

    suspend fun getUserStories(userId: Long): DataWrapper<GetUserStoriesResponseModel> {
        return storyApiDatasource.getUserStoriesV1(userId = userId)
    }

    suspend fun getUserStoriesFixedWidget(userId: Long): DataWrapper<GetUserStoriesV3ResponseModel> {
        return storyApiDatasource.getUserStoriesV3(userId = userId)
    }

    suspend fun setStorySeen(storyId: Long) = storyApiDatasource.postStorySeenV1(storyId = storyId)

    /**
     * Calls the chat data source's getChatV3 with the given request; no separate creation step
     * happens in this class.
     */
    suspend fun createPrivateChat(request: GetChatRequestModel): DataWrapper<GetChatResponseModel> {
       return chatApiDataSource.getChatV3(request = request)
    }

    /**
     * The wrapped response model is nullable, so callers must handle a wrapper that holds no
     * response body.
     */
    suspend fun sendMessage(request: SendMessageRequestModelV3): DataWrapper<SendMessageResponseModelV3?> {
        return chatApiDataSource.sendMessageV3(request = request)
    }

    /**
     * Like setStorySeen and deleteHighlight, this takes its return type from the data source call.
     */
    suspend fun setLikeStory(storyId: Long) = storyApiDatasource.postLikeStoryV1(storyId = storyId)
}
