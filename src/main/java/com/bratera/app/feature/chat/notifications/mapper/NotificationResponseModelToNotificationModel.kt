package com.bratera.app.feature.chat.notifications.mapper

import com.bratera.app.feature.chat.notifications.domain.model.NotificationModel
import com.bratera.com.api.notification.v1.model.GetNotificationsResponseModel
import javax.inject.Inject

/**
 * A notification without an id is dropped (null); other missing texts become empty.
 */
class NotificationResponseModelToNotificationModel @Inject constructor() {
    fun mapFrom(from: GetNotificationsResponseModel.NotificationsItem): NotificationModel? {
        val id = from.id ?: return null
        return NotificationModel(
            userId = from.userId,
            metaData = from.metaData?.let { metaData ->
                NotificationModel.MetaData(
                    link = metaData.link ?: "",
                    icon = metaData.icon?.let {
                        NotificationModel.MetaData.Icon(source = it.source ?: "", url = it.url ?: "")
                    }
                )
            },
            createdAt = from.createdAt ?: "",
            readAt = from.readAt,
            id = id,
            title = from.title ?: "",
            message = from.message ?: "",
        )
    }
}
