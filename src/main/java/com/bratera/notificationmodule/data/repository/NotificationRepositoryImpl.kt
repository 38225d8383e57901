package com.bratera.notificationmodule.data.repository

import com.bratera.notificationmodule.common.DataState
import com.bratera.notificationmodule.data.service.RemoteHelper
import com.bratera.notificationmodule.domain.repository.NotificationRepository
import javax.inject.Inject

class NotificationRepositoryImpl @Inject constructor(
    private val remoteHelper: RemoteHelper
) : NotificationRepository {

    /**
     * A failed request, an error status or an empty body all come back as Error.
     */
    override suspend fun getUnreadNotificationsCount(): DataState<Int> = try {
        val response = remoteHelper.getUnreadNotificationsCount()
        val body = response.body()
        if (response.isSuccessful && body != null) {
            DataState.Success(body.count)
        } else {
            DataState.Error(Exception("unread count request failed: ${response.code()}"))
        }
    } catch (e: Exception) {
        DataState.Error(e)
    }
}
