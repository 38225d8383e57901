/*
 * Declares Retrofit suspend calls for a paged story feed and for one user's stories, returning raw
 * responses so callers check status and body themselves.
 */
package ir.bratera.app.realstory_feed.data.remote

import ir.bratera.app.realstory.data.entity.UserRealStoryModel
import ir.bratera.app.realstory_feed.data.entity.FeedStoryModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface FeedStoryApiService {
    /**
     * An absolute URL here overrides whatever base URL the Retrofit instance was built with.
     */
    @GET("https://story.shop.example/api_v1.0/stories/feed")
    suspend fun getStories(
        @Query("next_idx") nextIds: Int,
        @Query("count") count: Int
    ): Response<FeedStoryModel>


    @GET("https://story.shop.example/api_v1.0/stories/{user_id}")
    suspend fun getUserStories(
        @Path("user_id") userId: Int
    ): Response<UserRealStoryModel>
}
