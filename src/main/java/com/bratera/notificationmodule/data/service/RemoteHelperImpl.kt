package com.bratera.notificationmodule.data.service

import javax.inject.Inject

class RemoteHelperImpl @Inject constructor(private val remoteService: RemoteService) : RemoteHelper {

    override suspend fun getUnreadNotificationsCount() = remoteService.getUnreadNotificationsCount()
}
