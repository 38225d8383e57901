/*
 * Declares Retrofit suspend endpoints, all under one fixed activity base URL. One endpoint checks
 * whether the current user follows a given user, and two page through a user's followings and
 * followers. Each response comes wrapped in DataWrapper.
 */
package com.bratera.app.api_activity.v1_4.service

import com.bratera.app.api_story.service.model.response.GetUserFollowersResponseModel
import com.bratera.app.api_story.service.model.response.GetUserFollowingsResponseModel
import com.bratera.app.common.DataWrapper
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ActivityApiV14Service {
    @GET("$BASE_URL/profile/followed/check/user/{user_id}")
    suspend fun checkFollowUnFollowByCurrentUser(
        @Path("user_id")
        vendorUserId: Int
    ): DataWrapper<Boolean>

    /**
     * limit and offset go out as query parameters, so the caller controls paging.
     */
    @GET("$BASE_URL/profile/following/user/{user_id}")
    suspend fun getUserFollowings(
        @Path("user_id")
        userId: Int,
        @Query("limit")
        limit: Int,
        @Query("offset")
        offset: Int,
    ): DataWrapper<List<GetUserFollowingsResponseModel>>

    /**
     * When followerIds is null, Retrofit leaves out the follower_ids query; a list is sent as one
     * repeated follower_ids parameter per element.
     */
    @GET("$BASE_URL/profile/follower/user/{user_id}")
    suspend fun getUserFollowers(
        @Path("user_id")
        userId: Int,
        @Query("limit")
        limit: Int,
        @Query("offset")
        offset: Int,
        @Query("follower_ids")
        followerIds: List<Long>?
    ): DataWrapper<List<GetUserFollowersResponseModel>>

    companion object {
        // Being a compile-time constant lets this value be interpolated into the annotation paths
        // above.
        private const val BASE_URL = "https://activity.shop.example/api_v1.4"
    }
}
