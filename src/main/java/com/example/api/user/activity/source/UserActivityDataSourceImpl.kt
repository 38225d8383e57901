/*
 * Implements the data source by delegating straight to the API service: the batch call passes its
 * request body through unchanged, while the single-user call builds a full URL from the configured
 * activity host.
 */
package com.example.api.user.activity.source

import com.bratera.app.common.DataWrapper
import com.bratera.app.network.BaseHosts
import com.example.api.user.activity.v1.model.request.GetBatchUserLastActivitiesRequest
import com.example.api.user.activity.v1.model.response.GetUserLastActivityResponseModel
import com.example.api.user.activity.v1.service.UserActivityApiV1Service
import javax.inject.Inject

class UserActivityDataSourceImpl @Inject constructor(
    private val apiV1Service: UserActivityApiV1Service,
) : UserActivityDataSource {


    override suspend fun getBatchUserLastActivityV1(
        getBatchUserLastActivitiesRequest: GetBatchUserLastActivitiesRequest
    ): DataWrapper<Map<Long, String>> =
        apiV1Service.getBatchUserLastActivity(
            getBatchUserLastActivitiesRequest,
        )

    override suspend fun getUserLastActivityV1(userId: Long): DataWrapper<GetUserLastActivityResponseModel> =
        apiV1Service.getUserLastActivity(
            url = "${BaseHosts.userActivity}/v1/users/$userId/last-activity",
        )

}
