package com.example.api.user.activity.v1.service

import com.bratera.app.common.DataWrapper
import com.bratera.app.network.BaseHosts
import com.example.api.user.activity.v1.model.request.GetBatchUserLastActivitiesRequest
import com.example.api.user.activity.v1.model.response.GetUserLastActivityResponseModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Last-activity times of users, read from BaseHosts.userActivity.
 */
interface UserActivityApiV1Service {

    /**
     * The answer maps each asked user id to its last activity time.
     */
    @POST
    suspend fun getBatchUserLastActivity(
        @Body request: GetBatchUserLastActivitiesRequest,
        @Url url: String = "${BaseHosts.userActivity}/v1/users/last-activity",
    ): DataWrapper<Map<Long, String>>

    @GET
    suspend fun getUserLastActivity(
        @Url url: String,
    ): DataWrapper<GetUserLastActivityResponseModel>
}
