package com.bratera.api.automation.v1.service

import com.bratera.api.automation.v1.service.model.CheckFcmStatusResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.network.BaseHosts
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface AutomationApiV1Service {

    @GET
    suspend fun checkFcmStatus(
        @Url url: String = "${BaseHosts.automationHost}/api/api_v1.0/fcm/status",
        @Query("identifier") identifier: String,
    ): DataWrapper<CheckFcmStatusResponseModel>
}
