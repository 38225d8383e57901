package com.bratera.app.feature.chat.notifications.domain.model

/**
 * Only userId, metaData and readAt may be null; other fields are always set.
 */
data class NotificationModel(
    val userId: Long?,
    val metaData: MetaData?,
    val createdAt: String,
    val readAt: String?,
    val id: String,
    val title: String,
    val message: String,
) {
    data class MetaData(
        val link: String,
        val icon: Icon?
    ) {
        data class Icon(
            val source: String,
            val url: String
        )
    }
}
