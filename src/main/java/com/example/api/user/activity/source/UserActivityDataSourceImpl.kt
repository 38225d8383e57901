package com.example.api.user.activity.source

import com.bratera.app.common.DataWrapper
import com.example.api.user.activity.v1.model.request.GetBatchUserLastActivitiesRequest
import com.example.api.user.activity.v1.service.UserActivityApiV1Service
import javax.inject.Inject

class UserActivityDataSourceImpl @Inject constructor(
    private val apiV1Service: UserActivityApiV1Service,
) : UserActivityDataSource {


    /**
     * Passes the request straight to the v1 service; no caching, validation or mapping happens
     * here.
     */
    override suspend fun getBatchUserLastActivityV1(
        getBatchUserLastActivitiesRequest: GetBatchUserLastActivitiesRequest
    ): DataWrapper<Map<Long, String>> =
        apiV1Service.getBatchUserLastActivity(
            getBatchUserLastActivitiesRequest,
        )

}
