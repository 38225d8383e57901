/*
 * One notification tab: a display title, an identifier string and a count.
 */
package com.bratera.app.feature.chat.notifications.presentation.model

data class NotificationTabUIModel(
    val title: String,
    val identifier: String,
    val count: Int,
)
