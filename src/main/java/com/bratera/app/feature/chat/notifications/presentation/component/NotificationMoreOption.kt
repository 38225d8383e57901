/*
 * Lists two choices, Settings and MarkAllAsRead, with no other data.
 */
package com.bratera.app.feature.chat.notifications.presentation.component

enum class NotificationMoreOption {
    Settings,
    MarkAllAsRead
}
