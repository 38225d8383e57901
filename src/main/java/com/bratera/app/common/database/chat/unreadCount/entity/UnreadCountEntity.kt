package com.bratera.app.common.database.chat.unreadCount.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bratera.app.common.database.DbConstance

/**
 * One row per kind of unread count (chat messages, notifications); a new count for the same type
 * replaces the row.
 */
@Entity(tableName = DbConstance.TableNames.CHAT_UNREAD_COUNT)
data class UnreadCountEntity(
    @PrimaryKey val type: String,
    val unreadCount: Int
) {
    companion object {
        const val TYPE_MESSAGES = "messages"
        const val TYPE_NOTIFICATIONS = "notifications"
    }
}
