package com.bratera.com.api.notification.source

import com.bratera.app.common.DataSource
import com.bratera.app.common.DataWrapper
import com.bratera.com.api.notification.v1.model.GetAnnouncementsResponseModel
import com.bratera.com.api.notification.v1.model.GetNotificationsResponseModel
import ir.bratera.app.announcements.data.remote.model.GetUnreadAnnouncementsCountResponse
import ir.bratera.app.announcements.data.remote.model.ReadAnnouncementResponse

interface NotificationDataSource : DataSource {

    suspend fun getAnnouncements(
        tabIdentifier: String,
        pageNumber: Int,
        pageSize: Int
    ): DataWrapper<GetAnnouncementsResponseModel>

    /**
     * filter is the tab whose notifications are listed; pages start at 1.
     */
    suspend fun getNotifications(
        filter: String,
        page: Int,
        perPage: Int
    ): DataWrapper<GetNotificationsResponseModel>

    suspend fun getUnreadNotificationCount(): DataWrapper<GetUnreadAnnouncementsCountResponse>

    suspend fun readAnnouncement(id: String): DataWrapper<ReadAnnouncementResponse>

    suspend fun readAllAnnouncements(): DataWrapper<ReadAnnouncementResponse>
}
