/*
 * Implements AutomationDataSource by passing each call unchanged to one of two Retrofit services.
 * Status and product-reminder calls go to the v1 service, and push registration and notification
 * reports go to the v1.3 service. There is no mapping, retry or catching here, so the service's
 * DataWrapper, or any exception it throws, reaches the caller untouched.
 */
package com.bratera.api.automation.source

import com.bratera.api.automation.v1.service.AutomationApiV1Service
import com.bratera.api.automation.v1.service.model.CheckFcmStatusResponseModel
import com.bratera.api.automation.v1_3.model.NotificationOpenedRequestModel
import com.bratera.api.automation.v1_3.model.NotificationReceivedRequestModel
import com.bratera.api.automation.v1_3.model.RegisterUserToOneSignalRequestModel
import com.bratera.api.automation.v1_3.model.UnRegisterUserToOneSignalRequestModel
import com.bratera.api.automation.v1_3.service.AutomationApiV13Service
import com.bratera.app.common.DataWrapper
import javax.inject.Inject

/**
 * Hilt builds this through the constructor, and AutomationDIModule exposes it as
 * AutomationDataSource.
 */
class AutomationDataSourceImpl @Inject constructor(
    private val apiV1Service: AutomationApiV1Service,
    private val apiV13Service: AutomationApiV13Service
) : AutomationDataSource {
    override suspend fun checkFcmStatus(identifier: String): DataWrapper<CheckFcmStatusResponseModel> {
        // The argument is passed by name because the v1 method's first parameter is a defaulted
        // @Url. A positional argument would fill the URL instead of the query.
        return apiV1Service.checkFcmStatus(identifier = identifier)
    }

    override suspend fun registerUserToOneSignalV13(
        registerUserToOneSignalRequest: RegisterUserToOneSignalRequestModel
    ): DataWrapper<Boolean> {
        // The request model is handed on as is, so its Gson field names decide the JSON that is
        // sent.
        return apiV13Service.registerUserToOneSignal(registerUserToOneSignalRequest)
    }

    override suspend fun unRegisterUserFromOneSignal(
        unRegisterUserToOneSignalRequest: UnRegisterUserToOneSignalRequestModel
    ): DataWrapper<Boolean> {
        return apiV13Service.unRegisterUserFromOneSignal(unRegisterUserToOneSignalRequest)
    }

    override suspend fun sendNotificationReceivedV13(
        notificationReceivedRequest: NotificationReceivedRequestModel
    ): DataWrapper<Boolean> {
        return apiV13Service.sendNotificationReceived(notificationReceivedRequest)
    }

    override suspend fun sendNotificationOpenedV13(
        notificationOpenedRequest: NotificationOpenedRequestModel
    ): DataWrapper<Boolean> {
        return apiV13Service.sendNotificationOpened(notificationOpenedRequest)
    }

    override suspend fun getProductRemindingV1(productId: String): DataWrapper<Boolean> {
        // The same named-argument rule applies here, and the reminder calls below keep the default
        // URL the same way.
        return apiV1Service.getProductReminding(productId = productId)
    }

    override suspend fun setProductRemindingV1(idMap: HashMap<String, String>): DataWrapper<Boolean> {
        return apiV1Service.setProductReminding(idMap = idMap)
    }

    override suspend fun removeProductRemindingV1(idMap: HashMap<String, String>): DataWrapper<Boolean> {
        return apiV1Service.removeProductReminding(idMap = idMap)
    }
}
