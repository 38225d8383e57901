package com.bratera.notificationmodule.domain.repository

import com.bratera.notificationmodule.common.DataState

interface NotificationRepository {
    /** How many of the user's notifications are unread. */
    suspend fun getUnreadNotificationsCount(): DataState<Int>
}
