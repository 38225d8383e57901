package com.bratera.app.feature.chat.notifications.mapper

import com.bratera.app.feature.chat.notifications.domain.model.NotificationUnreadCountModel
import ir.bratera.app.announcements.data.remote.model.GetUnreadAnnouncementsCountResponse
import javax.inject.Inject

class UnreadAnnouncementsToNotificationUnreadCount @Inject constructor() {
    fun mapFrom(from: GetUnreadAnnouncementsCountResponse): NotificationUnreadCountModel =
        NotificationUnreadCountModel(
            allUnreadCount = from.count,
            tabsUnreadCount = from.tabsUnreadCount?.map { (tab, count) ->
                NotificationUnreadCountModel.TabUnreadCount(tabIdentifier = tab, count = count)
            }
        )
}
