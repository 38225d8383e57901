package com.bratera.app.feature.chat.notifications.domain.usecase

import com.bratera.app.api.chat.source.local.UnreadCountLocalDataSource
import com.bratera.app.common.database.chat.unreadCount.entity.UnreadCountEntity
import javax.inject.Inject

/**
 * Stores the unread notification count that the chat tab's badge reads.
 */
class SetTotalUnreadCountOfNotifications @Inject constructor(
    private val unreadCountLocalDataSource: UnreadCountLocalDataSource,
) {
    suspend operator fun invoke(count: Int) {
        unreadCountLocalDataSource.saveUnreadCount(UnreadCountEntity.TYPE_NOTIFICATIONS, count)
    }
}
