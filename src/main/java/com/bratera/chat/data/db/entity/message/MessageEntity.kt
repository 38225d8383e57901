package com.bratera.chat.data.db.entity.message

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bratera.chat.data.model.MessageType
import java.util.Date

/** A message row; data holds the part that depends on type, messageStatus a MessageStatus name. */
@Entity(tableName = "messages")
data class MessageEntity(
    @PrimaryKey val id: Int,
    val senderId: Int,
    val chatId: Int,
    val date: Date,
    val seen: Boolean,
    val type: MessageType,
    val data: MessageData?,
    val repliedMessageId: Int?,
    val messageStatus: String,
)
