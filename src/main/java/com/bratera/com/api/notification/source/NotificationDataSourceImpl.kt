package com.bratera.com.api.notification.source

import com.bratera.app.common.DataWrapper
import com.bratera.app.network.BaseHosts
import com.bratera.com.api.notification.v1.model.GetAnnouncementsResponseModel
import com.bratera.com.api.notification.v1.model.GetNotificationsResponseModel
import com.bratera.com.api.notification.v1.service.NotificationApiV1Service
import ir.bratera.app.announcements.data.remote.model.GetUnreadAnnouncementsCountResponse
import ir.bratera.app.announcements.data.remote.model.ReadAnnouncementResponse
import javax.inject.Inject

class NotificationDataSourceImpl @Inject constructor(
    private val apiV1Service: NotificationApiV1Service
) : NotificationDataSource {

    override suspend fun getAnnouncements(
        tabIdentifier: String,
        pageNumber: Int,
        pageSize: Int
    ): DataWrapper<GetAnnouncementsResponseModel> =
        apiV1Service.getAnnouncements(
            tabIdentifier = tabIdentifier,
            pageNumber = pageNumber,
            pageSize = pageSize
        )

    override suspend fun getNotifications(
        filter: String,
        page: Int,
        perPage: Int
    ): DataWrapper<GetNotificationsResponseModel> =
        apiV1Service.getNotifications(
            tabIdentifier = filter,
            pageNumber = page,
            pageSize = perPage
        )

    override suspend fun getUnreadNotificationCount(): DataWrapper<GetUnreadAnnouncementsCountResponse> =
        apiV1Service.getUnreadAnnouncementsCount()

    override suspend fun readAnnouncement(id: String): DataWrapper<ReadAnnouncementResponse> =
        apiV1Service.readAnnouncement(
            url = BaseHosts.notificationHost + "/api_v1.0/user/notifications/read/" + id
        )

    override suspend fun readAllAnnouncements(): DataWrapper<ReadAnnouncementResponse> =
        apiV1Service.readAllAnnouncements()
}
