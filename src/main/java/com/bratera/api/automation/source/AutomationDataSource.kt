/*
 * Suspending contract for the automation backend, covering a push-status check, push-service
 * registration and unregistration, notification received and opened reports, and product reminders
 * (query, set, remove). Every call returns a DataWrapper, and all but the status check wrap a
 * Boolean.
 */
package com.bratera.api.automation.source

import com.bratera.api.automation.v1.service.model.CheckFcmStatusResponseModel
import com.bratera.api.automation.v1_3.model.NotificationOpenedRequestModel
import com.bratera.api.automation.v1_3.model.NotificationReceivedRequestModel
import com.bratera.api.automation.v1_3.model.RegisterUserToOneSignalRequestModel
import com.bratera.api.automation.v1_3.model.UnRegisterUserToOneSignalRequestModel
import com.bratera.app.common.DataSource
import com.bratera.app.common.DataWrapper

interface AutomationDataSource : DataSource {
    /**
     * The identifier goes out as the identifier query parameter of the v1 fcm/status endpoint.
     */
    suspend fun checkFcmStatus(identifier: String): DataWrapper<CheckFcmStatusResponseModel>

    suspend fun registerUserToOneSignalV13(
        registerUserToOneSignalRequest: RegisterUserToOneSignalRequestModel
    ): DataWrapper<Boolean>

    /**
     * Has no V13 suffix, yet the implementation sends it to the v1.3 service like the other
     * push-service calls.
     */
    suspend fun unRegisterUserFromOneSignal(
        unRegisterUserToOneSignalRequest: UnRegisterUserToOneSignalRequestModel
    ): DataWrapper<Boolean>

    suspend fun sendNotificationReceivedV13(
        notificationReceivedRequest: NotificationReceivedRequestModel
    ): DataWrapper<Boolean>

    suspend fun sendNotificationOpenedV13(
        notificationOpenedRequest: NotificationOpenedRequestModel
    ): DataWrapper<Boolean>

    suspend fun getProductRemindingV1(productId: String): DataWrapper<Boolean>

    /**
     * The map is sent as the request body as given; nothing here checks or fills in its keys.
     */
    suspend fun setProductRemindingV1(idMap: HashMap<String, String>): DataWrapper<Boolean>

    suspend fun removeProductRemindingV1(idMap: HashMap<String, String>): DataWrapper<Boolean>
}
