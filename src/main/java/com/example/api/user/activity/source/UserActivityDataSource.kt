/*
 * Contract for last-activity lookups: a batch call returning a map keyed by Long and a single-user
 * call returning a response model, both wrapped in DataWrapper.
 */
package com.example.api.user.activity.source

import com.bratera.app.common.DataSource
import com.bratera.app.common.DataWrapper
import com.example.api.user.activity.v1.model.request.GetBatchUserLastActivitiesRequest
import com.example.api.user.activity.v1.model.response.GetUserLastActivityResponseModel

interface UserActivityDataSource : DataSource {
    suspend fun getBatchUserLastActivityV1(
        getBatchUserLastActivitiesRequest: GetBatchUserLastActivitiesRequest
    ): DataWrapper<Map<Long, String>>

    suspend fun getUserLastActivityV1(userId: Long): DataWrapper<GetUserLastActivityResponseModel>
}
