package com.bratera.app.api_activity.v1_2.service

import com.bratera.app.api_activity.v1_2.model.request.PostFollowRequestModel
import com.bratera.app.api_activity.v1_2.model.response.PostFollowResponseModel
import com.bratera.app.common.DataWrapper
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface ActivityApiV12Service {
    /**
     * Follows or, with unfollow set in the body, unfollows the given user.
     */
    @POST("$BASE_URL/feed/follow")
    suspend fun postFollow(
        @Query("user_id")
        userId: Int,
        @Body
        requestBody: PostFollowRequestModel?
    ): DataWrapper<PostFollowResponseModel>

    companion object {
        private const val BASE_URL = "https://activity.shop.example/api_v1.2"
    }
}
