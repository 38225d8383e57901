/*
 * Implements KhabarchinDataSource by forwarding each call to the v1 API service. Only the two
 * capture calls build their own URLs from BaseHosts.khabarchinHost, and both webview statistics
 * calls first turn their request into a JSON string with Gson.
 */
package com.bratera.app.khabarchin.source

import com.bratera.app.common.DataWrapper
import com.bratera.app.khabarchin.v1.model.request.EventDataErrorModel
import com.bratera.app.khabarchin.v1.model.request.EventDataModel
import com.bratera.app.khabarchin.v1.model.request.SubmitEventDataRequestModel
import com.bratera.app.khabarchin.v1.model.request.SubmitWebviewPageStatisticsRequestModel
import com.bratera.app.khabarchin.v1.model.request.WlsLogRequestModel
import com.bratera.app.khabarchin.v1.service.KhabarchinApiV1Service
import com.bratera.app.network.BaseHosts
import com.google.gson.Gson

import javax.inject.Inject

internal class KhabarchinDataSourceImpl @Inject constructor(
    private val api: KhabarchinApiV1Service,
) : KhabarchinDataSource {

    /**
     * eventName goes into the path as given. For example, "login" posts to the host followed by
     * /v1/organizations/khabarchin/events/login/capture.
     */
    override suspend fun captureEvent(eventName: String, body: EventDataModel) = api.captureEvent(
        body,
        url = "${BaseHosts.khabarchinHost}/v1/organizations/khabarchin/events/" +
                eventName +
                "/capture"
    )

    /**
     * The body is wrapped with the event name and error type into an EventDataErrorModel, then
     * posted to the host followed by /events/{eventName}/errors/{errorType}/capture under the same
     * organization path.
     */
    override suspend fun captureError(eventName: String, errorType: String, body: EventDataModel) =
        api.captureError(
            EventDataErrorModel.from(event = body, eventName = eventName, errorType = errorType),
            url = "${BaseHosts.khabarchinHost}/v1/organizations/khabarchin/events/" +
                    "${eventName}/errors/" +
                    "${errorType}/capture"
        )

    override suspend fun getEventsValidationModel() = api.getEventsValidationModel()

    override suspend fun submitEventLogsV1(body: SubmitEventDataRequestModel) = api.submitEventLogs(body)

    override suspend fun submitEventLogsWithoutTokenV1(body: SubmitEventDataRequestModel) =
        api.submitEventLogsWithoutToken(body)

    override suspend fun submitWebViewPageStatisticsLogsV1(body: SubmitWebviewPageStatisticsRequestModel) =
        api.submitWebviewPageStatisticsLogs(Gson().toJson(body))

    /**
     * This sends a different request model through the same statistics endpoint as
     * submitWebViewPageStatisticsLogsV1, serialized with a new Gson instance on each call.
     */
    override suspend fun webViewPageLoadStatusLogs(body: WlsLogRequestModel): DataWrapper<String> {
        return api.submitWebviewPageStatisticsLogs(Gson().toJson(body))
    }
}
