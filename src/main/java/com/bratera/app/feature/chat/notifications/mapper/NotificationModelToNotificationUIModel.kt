package com.bratera.app.feature.chat.notifications.mapper

import com.bratera.app.feature.chat.notifications.domain.model.NotificationModel
import com.bratera.app.feature.chat.notifications.presentation.model.NotificationUIModel
import javax.inject.Inject

/**
 * A notification is read once it has a readAt date; an empty link opens nothing.
 */
class NotificationModelToNotificationUIModel @Inject constructor() {
    internal fun mapFrom(from: NotificationModel): NotificationUIModel = NotificationUIModel(
        id = from.id,
        icon = from.metaData?.icon?.url ?: "",
        title = from.title,
        message = from.message,
        date = from.createdAt,
        link = from.metaData?.link?.takeIf { it.isNotEmpty() },
        isRead = from.readAt != null,
    )
}
