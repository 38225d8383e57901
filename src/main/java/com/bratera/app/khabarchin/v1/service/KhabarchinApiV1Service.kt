package com.bratera.app.khabarchin.v1.service

import com.bratera.app.common.DataWrapper
import com.bratera.app.khabarchin.v1.model.request.EventDataErrorModel
import com.bratera.app.khabarchin.v1.model.request.EventDataModel
import com.bratera.app.khabarchin.v1.model.request.SubmitEventDataRequestModel
import com.bratera.app.khabarchin.v1.model.response.GetEventsResponseModel
import com.bratera.app.network.BaseHosts
import com.bratera.app.network.NetworkConstants
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface KhabarchinApiV1Service {

    @POST
    suspend fun captureEvent(
        @Body body: EventDataModel,
        @Url url: String,
    ): DataWrapper<Unit>

    @POST
    suspend fun captureError(
        @Body body: EventDataErrorModel,
        @Url url: String,
    ): DataWrapper<Unit>

    @GET
    suspend fun getEventsValidationModel(
        @Url url: String = "${BaseHosts.khabarchinHost}/v1/organizations/khabarchin/events",
    ): DataWrapper<GetEventsResponseModel>

    @POST
    suspend fun submitEventLogs(
        @Body body: SubmitEventDataRequestModel,
        @Url url: String = "${BaseHosts.khabarchinHost}/api_v1.0/action/logs",
    ): DataWrapper<Unit>

    @POST
    @Headers(NetworkConstants.NO_AUTH_HEADER)
    suspend fun submitEventLogsWithoutToken(
        @Body body: SubmitEventDataRequestModel,
        @Url url: String = "${BaseHosts.khabarchinHost}/api_v1.0/action/logs",
    ): DataWrapper<Unit>

    /** The body is JSON already serialized by the caller. */
    @POST
    @Headers("Content-Type: application/json")
    suspend fun submitWebviewPageStatisticsLogs(
        @Body body: String,
        @Url url: String = "${BaseHosts.khabarchinHost}/api_v1.0/webview/logs",
    ): DataWrapper<String>
}
