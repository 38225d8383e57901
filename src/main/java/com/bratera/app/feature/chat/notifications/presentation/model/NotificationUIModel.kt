/*
 * One notification row as plain display data; date is already a String, and link may be null.
 */
package com.bratera.app.feature.chat.notifications.presentation.model

internal data class NotificationUIModel(
    val id: String,
    val icon: String,
    val title: String,
    val message: String,
    val date: String,
    val link: String?,
    val isRead: Boolean,
)
