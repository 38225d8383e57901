/*
 * Room row queuing a seen receipt for one message. Its id is generated on insert, and attemptCount
 * defaults to 0 for new rows.
 */
package com.bratera.app.common.database.chat.message.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "chat_pending_seen_message")
data class PendingSeenMessageEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val chatId: Long,
    val messageId: Long,
    val chatType: String,
    val senderId: Long,
    val receiverId: Long,
    val timestamp: Long,
    val attemptCount: Int = 0
)
