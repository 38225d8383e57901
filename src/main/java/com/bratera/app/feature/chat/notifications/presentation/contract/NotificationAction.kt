/*
 * The notifications screen's closed set of inputs: mark everything read, handle a paging error, or
 * switch tab; being sealed, a `when` over it can be exhaustive.
 */
package com.bratera.app.feature.chat.notifications.presentation.contract

import com.bratera.app.feature.chat.notifications.presentation.model.NotificationTabUIModel

internal sealed class NotificationAction {
    data class MarkAllAsRead(val showResult: Boolean) : NotificationAction()
    data class ParsePaginationError(val error: Throwable) : NotificationAction()
    data class TabSelected(val tab: NotificationTabUIModel) : NotificationAction()
}
