/*
 * Callable object that returns the same fixed title string on every call.
 */
package com.bratera.app.feature.chat.notifications.presentation

object NotificationListTitle : () -> String {
    override fun invoke(): String = "Notification"
}
