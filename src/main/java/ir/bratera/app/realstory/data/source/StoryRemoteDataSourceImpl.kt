/*
 * Exposes the story service's remote calls (following, story and highlight lists, single stories,
 * private chat and messages, likes, dislikes and seen marks) as flows of ApiResponse. Each method
 * wraps one StoryApiService call in a cold flow, so the request runs only when the flow is
 * collected, and again on every collection. The raw result then passes through handleExceptions
 * and is mapped by getResult or getBooleanResult, both inherited from BaseDataSource. Calling
 * these suspend methods starts no request by itself.
 */
package ir.bratera.app.realstory.data.source

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.common.base.BaseDataSource
import ir.bratera.app.common.base.handleExceptions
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
import ir.bratera.app.realstory.data.remote.StoryApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The injected apiService is the only state, so one instance can serve concurrent callers.
 */
class StoryRemoteDataSourceImpl @Inject constructor(
    private val apiService: StoryApiService
) : BaseDataSource(), StoryRemoteDatasource {
    override suspend fun follow(
        userId: Int,
        addFollowBody: AddFollowBody
    ): Flow<ApiResponse<Boolean>> {
        // The action endpoints (follow, like, dislike, seen) go through getBooleanResult, which
        // makes the ApiResponse carry a Boolean rather than a response body.
        return flow { emit(apiService.addFollow(userId, addFollowBody)) }.handleExceptions()
            .map { getBooleanResult(it) }
    }

    override suspend fun getHighLightStories(
        userId: Int,
        lastRank: Int,
        count: Int
    ): Flow<ApiResponse<RealStoryModel>> {
        // lastRank and count are passed to the service unchanged, so the caller supplies the
        // paging position on each request.
        return flow {
            emit(apiService.getHighLightStories(userId, lastRank, count))
        }.handleExceptions().map { getResult(it) }
    }

    override suspend fun getPrivateChat(body: PrivateChatBody): Flow<ApiResponse<ChatModel>> {
        // handleExceptions is applied to the flow carrying the raw call, before getResult maps it,
        // as in every method here.
        return flow {
            emit(apiService.getPrivateChat(body))
        }.handleExceptions().map { getResult(it) }
    }

    override suspend fun getStories(body: RealStoryBody): Flow<ApiResponse<RealStoryModel>> {
        return flow {
            emit(apiService.getStories(body))
        }.handleExceptions().map { getResult(it) }
    }

    override suspend fun getStory(body: SingleStoryBody): Flow<ApiResponse<SingleStoryModel>> {
        return flow {
            emit(apiService.getStory(body))
        }.handleExceptions().map { getResult(it) }
    }

    override suspend fun getUserStories(userId: Int): Flow<ApiResponse<UserRealStoryModel>> {
        return flow {
            emit(apiService.getUserStories(userId))
        }.handleExceptions().map { getResult(it) }
    }

    override suspend fun sendMessageToChat(body: SendMessageBody): Flow<ApiResponse<SendMessageResponseModel>> {
        return flow {
            emit(apiService.sendMessageToChat(body))
        }.handleExceptions().map { getResult(it) }
    }

    /**
     * Dislike and like use separate service endpoints keyed only by storyId.
     */
    override suspend fun setDisLikeStory(storyId: Int): Flow<ApiResponse<Boolean>> {
        return flow {
            emit(apiService.setDisLikeStory(storyId))
        }.handleExceptions().map { getBooleanResult(it) }
    }

    override suspend fun setLikeStory(storyId: Int): Flow<ApiResponse<Boolean>> {
        return flow {
            emit(apiService.setLikeStory(storyId))
        }.handleExceptions().map { getBooleanResult(it) }
    }

    override suspend fun setStorySeen(storyId: Int): Flow<ApiResponse<Boolean>> {
        return flow {
            emit(apiService.setStorySeen(storyId))
        }.handleExceptions().map { getBooleanResult(it) }
    }

}
