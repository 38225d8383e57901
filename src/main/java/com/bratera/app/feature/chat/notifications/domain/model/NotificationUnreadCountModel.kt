package com.bratera.app.feature.chat.notifications.domain.model

/**
 * allUnreadCount defaults to zero, but tabsUnreadCount has no default and may be null.
 */
data class NotificationUnreadCountModel(
    val allUnreadCount: Int = 0,
    val tabsUnreadCount: List<TabUnreadCount>?
) {
    data class TabUnreadCount(
        val tabIdentifier: String,
        val count: Int,
    )
}
