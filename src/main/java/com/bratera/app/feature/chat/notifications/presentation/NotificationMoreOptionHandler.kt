/*
 * Turns a chosen more-menu option into its effect: Settings calls the navigation callback, while
 * MarkAllAsRead sends a MarkAllAsRead action carrying true to handleAction.
 */
package com.bratera.app.feature.chat.notifications.presentation

import com.bratera.app.feature.chat.notifications.presentation.component.NotificationMoreOption
import com.bratera.app.feature.chat.notifications.presentation.contract.NotificationAction

/**
 * Holds both callbacks and calls at most one of them for each selected option.
 */
internal class NotificationMoreOptionHandler(
    private val navigateToNotificationSetting: () -> Unit,
    private val handleAction: (NotificationAction) -> Unit,
) : (NotificationMoreOption) -> Unit {
    override fun invoke(option: NotificationMoreOption) {
        when (option) {
            NotificationMoreOption.Settings -> navigateToNotificationSetting()
            NotificationMoreOption.MarkAllAsRead -> handleAction(NotificationAction.MarkAllAsRead(true))
            else -> {}
        }
    }
}
