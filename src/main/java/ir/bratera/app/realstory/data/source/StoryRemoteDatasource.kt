/*
 * Declares the remote calls behind stories: fetching feed, single, user and highlight stories,
 * following, liking, disliking, private chat messaging and marking a story seen. Every method
 * suspends and returns a Flow of ApiResponse around its result type, so callers collect the flow
 * and branch on success or failure.
 */
package ir.bratera.app.realstory.data.source

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.common.utils.sharebottomsheet.model.ChatModel
import ir.bratera.app.feed.oldclasses.model.AddFollowBody
import ir.bratera.app.realstory.data.entity.PrivateChatBody
import ir.bratera.app.realstory.data.entity.RealStoryBody
import ir.bratera.app.realstory.data.entity.RealStoryModel
import ir.bratera.app.realstory.data.entity.SendMessageBody
import ir.bratera.app.realstory.data.entity.SendMessageResponseModel
import ir.bratera.app.realstory.data.entity.SingleStoryBody
import ir.bratera.app.realstory.data.entity.SingleStoryModel
import ir.bratera.app.realstory.data.entity.UserRealStoryModel
import kotlinx.coroutines.flow.Flow

interface StoryRemoteDatasource {

    suspend fun getStories(body: RealStoryBody): Flow<ApiResponse<RealStoryModel>>
    suspend fun getStory(body: SingleStoryBody): Flow<ApiResponse<SingleStoryModel>>
    suspend fun getUserStories(userId: Int): Flow<ApiResponse<UserRealStoryModel>>

    suspend fun getHighLightStories(
        userId: Int,
        lastRank: Int,
        count: Int
    ): Flow<ApiResponse<RealStoryModel>>

    suspend fun follow(
        userId: Int,
        addFollowBody: AddFollowBody
    ): Flow<ApiResponse<Boolean>>

    /**
     * Like and dislike are separate calls keyed by story id, each yielding a Boolean result flow.
     */
    suspend fun setLikeStory(storyId: Int): Flow<ApiResponse<Boolean>>
    suspend fun setDisLikeStory(storyId: Int): Flow<ApiResponse<Boolean>>
    suspend fun getPrivateChat(body: PrivateChatBody): Flow<ApiResponse<ChatModel>>
    suspend fun sendMessageToChat(body: SendMessageBody): Flow<ApiResponse<SendMessageResponseModel>>
    /**
     * Its Boolean result can come from SetStorySeenMappedFlow, where a successful response with a
     * body becomes Success(true) and anything else becomes a Failure built by analyzeError.
     */
    suspend fun setStorySeen(storyId: Int): Flow<ApiResponse<Boolean>>
}
