package com.bratera.app.feature.chat.notifications.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.chat.notifications.data.paging.GetNotificationsWithFilterPagingSource
import com.bratera.app.feature.chat.notifications.domain.model.NotificationModel
import com.bratera.app.feature.chat.notifications.domain.model.NotificationUnreadCountModel
import com.bratera.app.feature.chat.notifications.mapper.NotificationResponseModelToNotificationModel
import com.bratera.app.feature.chat.notifications.mapper.UnreadAnnouncementsToNotificationUnreadCount
import com.bratera.com.api.notification.source.NotificationDataSource
import ir.bratera.app.announcements.data.remote.model.ReadAnnouncementResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class NotificationRepository @Inject constructor(
    private val dataSource: NotificationDataSource,
    private val responseToDomainMapper: NotificationResponseModelToNotificationModel,
    private val unreadAnnouncementsToNotificationUnreadCount: UnreadAnnouncementsToNotificationUnreadCount,
) {
    /** Pages of one tab's notifications, straight from the network. */
    fun getNotifications(filter: String, pageSize: Int = PAGE_SIZE): Flow<PagingData<NotificationModel>> =
        Pager(
            config = PagingConfig(pageSize = pageSize, initialLoadSize = pageSize),
            pagingSourceFactory = {
                GetNotificationsWithFilterPagingSource(dataSource, filter, responseToDomainMapper)
            }
        ).flow

    suspend fun getUnreadCount(): DataWrapper<NotificationUnreadCountModel> =
        when (val response = dataSource.getUnreadNotificationCount()) {
            is DataWrapper.Success ->
                DataWrapper.Success(unreadAnnouncementsToNotificationUnreadCount.mapFrom(response.data))
            is DataWrapper.Failure -> DataWrapper.Failure(response.error)
        }

    suspend fun readAll(): DataWrapper<ReadAnnouncementResponse> = dataSource.readAllAnnouncements()

    companion object {
        private const val PAGE_SIZE = 30
    }
}
