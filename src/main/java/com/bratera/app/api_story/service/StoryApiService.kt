/*
 * Retrofit suspend interface for the follow-service endpoints. It reads a user's follow stats,
 * pages through followers and followings, checks follow state and posts a follow action. Each call
 * returns its parsed body inside DataWrapper. All paths are full URLs built from BASE_URL, so they
 * bypass the base URL of the Retrofit instance.
 */
package com.bratera.app.api_story.service

import com.bratera.app.api_story.service.model.request.GetFollowRequestModel
import com.bratera.app.api_story.service.model.request.PostFollowRequestModel
import com.bratera.app.api_story.service.model.response.GetFollowStatsResponseModel
import com.bratera.app.api_story.service.model.response.GetUserFollowersResponseModel
import com.bratera.app.api_story.service.model.response.GetUserFollowingsResponseModel
import com.bratera.app.api_story.service.model.response.HasFollowResponseModel
import com.bratera.app.api_story.service.model.response.PostFollowResponseModel
import com.bratera.app.common.DataWrapper
import java.util.ArrayList
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface StoryApiService {
    @GET("$BASE_URL/follow-service/follow-stats/{user_id}")
    suspend fun getFollowStats(@Path("user_id") userId: Long): DataWrapper<GetFollowStatsResponseModel>

    /**
     * The list calls use POST with a GetFollowRequestModel body, so userId, limit and offset
     * travel as JSON instead of as query parameters.
     */
    @POST("$BASE_URL/follow-service/followers-list")
    suspend fun getFollowersList(@Body getFollowersRequestModel: GetFollowRequestModel): DataWrapper<ArrayList<GetUserFollowersResponseModel>>

    @POST("$BASE_URL/follow-service/followings-list")
    suspend fun getFollowingList(@Body getFollowersRequestModel: GetFollowRequestModel): DataWrapper<ArrayList<GetUserFollowingsResponseModel>>

    /**
     * Takes a numeric id in the path, while postFollow names its target by a hash id string in the
     * body.
     */
    @GET("$BASE_URL/follow-service/has-followed-v2/{target_user_id}")
    suspend fun hasFollowed(@Path("target_user_id") userId: Long): DataWrapper<HasFollowResponseModel>

    @POST("$BASE_URL/follow-service/follow")
    suspend fun postFollow(@Body postFollowRequestModel : PostFollowRequestModel): DataWrapper<PostFollowResponseModel>

    companion object {
        private const val BASE_URL = "https://story.shop.example"
    }
}
