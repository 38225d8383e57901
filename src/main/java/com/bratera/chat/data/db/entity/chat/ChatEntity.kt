package com.bratera.chat.data.db.entity.chat

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bratera.chat.data.model.ChatType
import java.util.Date

@Entity(tableName = "chats")
data class ChatEntity(
    @PrimaryKey val id: Int,
    val title: String,
    val profilePicture: String?,
    val unseenMessageCount: Int,
    val updatedAt: Date,
    val type: ChatType,
    @Embedded(prefix = "last_message_") val lastMessage: LastMessage,
)
