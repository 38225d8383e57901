/*
 * Turns a tab click into a screen action by wrapping the chosen tab in TabSelected and passing it
 * to handleAction.
 */
package com.bratera.app.feature.chat.notifications.presentation

import com.bratera.app.feature.chat.notifications.presentation.contract.NotificationAction
import com.bratera.app.feature.chat.notifications.presentation.model.NotificationTabUIModel

internal class TabSelectionHandler(
    private val handleAction: (NotificationAction) -> Unit,
) : (NotificationTabUIModel) -> Unit {
    override fun invoke(it: NotificationTabUIModel) {
        handleAction(NotificationAction.TabSelected(it))
    }
}
