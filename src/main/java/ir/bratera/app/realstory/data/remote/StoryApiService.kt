/*
 * Declares the Retrofit calls for stories, highlights, following and private chat, each as a
 * suspend function that callers must run from a coroutine. Every path is an absolute URL, so
 * Retrofit uses it in place of the client's base URL, and the requests go to separate activity,
 * story and chat hosts. Each call returns a Response wrapper, so callers check the status and body
 * themselves.
 */
package ir.bratera.app.realstory.data.remote

import ir.bratera.app.common.utils.sharebottomsheet.model.ChatModel
import ir.bratera.app.feed.model.follow.AddFollow
import ir.bratera.app.feed.oldclasses.model.AddFollowBody
import ir.bratera.app.realstory.data.entity.PrivateChatBody
import ir.bratera.app.realstory.data.entity.RealStoryBody
import ir.bratera.app.realstory.data.entity.RealStoryModel
import ir.bratera.app.realstory.data.entity.SendMessageBody
import ir.bratera.app.realstory.data.entity.SendMessageResponseModel
import ir.bratera.app.realstory.data.entity.SingleStoryBody
import ir.bratera.app.realstory.data.entity.SingleStoryModel
import ir.bratera.app.realstory.data.entity.UserRealStoryModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface StoryApiService {


    @POST("https://activity.shop.example/api_v1.2/feed/follow")
    suspend fun addFollow(
        @Query("user_id") userId: Int,
        @Body addFollowBody: AddFollowBody?
    ): Response<AddFollow>

    /**
     * Fetching uses POST here, so the request filters travel in the JSON body instead of the query
     * string.
     */
    @POST("https://story.shop.example/api_v1.0/stories")
    suspend fun getStories(
        @Body body: RealStoryBody
    ): Response<RealStoryModel>

    @POST("https://story.shop.example/api_v1.0/story")
    suspend fun getStory(
        @Body body: SingleStoryBody
    ): Response<SingleStoryModel>

    @GET("https://story.shop.example/api_v1.0/stories/{user_id}")
    suspend fun getUserStories(@Path("user_id") id: Int): Response<UserRealStoryModel>

    /**
     * Paging is driven by the caller, which passes the last rank it has and how many items to read
     * next; the result reuses the stories feed model.
     */
    @GET("https://story.shop.example/api_v1.0/highlight/read-user-highlights")
    suspend fun getHighLightStories(
        @Query("user_id") userId: Int,
        @Query("last_rank") lastRank: Int,
        @Query("count") count: Int,
    ): Response<RealStoryModel>

    /**
     * The reply is typed as Any, so callers can only check the status of seen, like and dislike
     * calls.
     */
    @POST("https://story.shop.example/api_v1.0/stories/{story_id}/seen")
    suspend fun setStorySeen(@Path("story_id") storyId: Int): Response<Any>

    @POST("https://story.shop.example/api_v1.0/stories/{story_id}/like")
    suspend fun setLikeStory(@Path("story_id") id: Int): Response<Any>

    /**
     * Liking and disliking share one path and differ only by HTTP verb, POST to add and DELETE to
     * remove.
     */
    @DELETE("https://story.shop.example/api_v1.0/stories/{story_id}/like")
    suspend fun setDisLikeStory(@Path("story_id") id: Int): Response<Any>


    /**
     * A chat is requested with a body describing the conversation, and the returned model is the
     * one the share sheet uses.
     */
    @POST("https://chat.shop.example/v2/chat")
    suspend fun getPrivateChat(
        @Body body: PrivateChatBody
    ): Response<ChatModel>

    @POST("https://chat.shop.example/v2/message")
    suspend fun sendMessageToChat(
        @Body request: SendMessageBody
    ): Response<SendMessageResponseModel>

}
