package com.bratera.app.khabarchin.source

import com.bratera.app.common.DataWrapper
import com.bratera.app.khabarchin.v1.model.request.EventDataModel
import com.bratera.app.khabarchin.v1.model.request.SubmitEventDataRequestModel
import com.bratera.app.khabarchin.v1.model.request.SubmitWebviewPageStatisticsRequestModel
import com.bratera.app.khabarchin.v1.model.request.WlsLogRequestModel
import com.bratera.app.khabarchin.v1.model.response.GetEventsResponseModel

interface KhabarchinDataSource {
    suspend fun captureEvent(eventName: String, body: EventDataModel): DataWrapper<Unit>

    suspend fun captureError(eventName: String, errorType: String, body: EventDataModel): DataWrapper<Unit>

    suspend fun getEventsValidationModel(): DataWrapper<GetEventsResponseModel>

    suspend fun submitEventLogsV1(body: SubmitEventDataRequestModel): DataWrapper<Unit>

    suspend fun submitEventLogsWithoutTokenV1(body: SubmitEventDataRequestModel): DataWrapper<Unit>

    suspend fun submitWebViewPageStatisticsLogsV1(body: SubmitWebviewPageStatisticsRequestModel): DataWrapper<String>

    suspend fun webViewPageLoadStatusLogs(body: WlsLogRequestModel): DataWrapper<String>
}
