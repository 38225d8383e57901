/*
 * Declares Retrofit suspend calls to the automation host's OneSignal endpoints for adding and
 * removing a player and for reporting a notification as received or opened. Each call sends its
 * request model as the JSON body and returns a DataWrapper of Boolean. The address comes from the
 * @Url parameter, whose default builds the full path from BaseHosts.automationHost, so a caller
 * may pass another URL instead.
 */
package com.bratera.api.automation.v1_3.service

import com.bratera.api.automation.v1_3.model.NotificationOpenedRequestModel
import com.bratera.api.automation.v1_3.model.NotificationReceivedRequestModel
import com.bratera.api.automation.v1_3.model.RegisterUserToOneSignalRequestModel
import com.bratera.api.automation.v1_3.model.UnRegisterUserToOneSignalRequestModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.network.BaseHosts

import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Url

interface AutomationApiV13Service {
    @POST
    suspend fun registerUserToOneSignal(
        @Body request: RegisterUserToOneSignalRequestModel,
        @Url url: String = "${BaseHosts.automationHost}/api/api_v1.3/onesignal/add_player"
    ): DataWrapper<Boolean>

    @HTTP(method = "DELETE", hasBody = true)
    suspend fun unRegisterUserFromOneSignal(
        @Body request: UnRegisterUserToOneSignalRequestModel,
        @Url url: String = "${BaseHosts.automationHost}/api/api_v1.3/onesignal/remove_player"
    ): DataWrapper<Boolean>

    @POST
    suspend fun sendNotificationReceived(
        @Body request: NotificationReceivedRequestModel,
        @Url url: String = "${BaseHosts.automationHost}/api/api_v1.3/onesignal/received_notification",
    ): DataWrapper<Boolean>

    @POST
    suspend fun sendNotificationOpened(
        @Body request: NotificationOpenedRequestModel,
        @Url url: String = "${BaseHosts.automationHost}/api/api_v1.3/onesignal/read_notification"
    ): DataWrapper<Boolean>
}
