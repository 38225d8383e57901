/*
 * Defines a private callback that accepts any NotificationAction and does nothing with it.
 */
package com.bratera.app.feature.chat.notifications.presentation

import com.bratera.app.feature.chat.notifications.presentation.contract.NotificationAction

private val NotificationScreenPreviewActionHandler: (NotificationAction) -> Unit = { }
