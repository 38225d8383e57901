/*
 * Room row for one chat message. When left at 0, localId is generated on insert. The server id and
 * tempId are nullable, so a message can be stored before a server id exists.
 */
package com.bratera.app.common.database.chat.message.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Only localId is unique, so rows may share a tempId or a chatId and id pair. The chatId,
 * createdAt, id index keeps a chat's rows sorted by time, with id breaking ties.
 */
@Entity(
    tableName = "chat_message_list",
    indices = [
        Index(value = ["localId"], unique = true, name = "index_chat_message_list_localId"),
        Index(value = ["chatId", "id"], name = "index_chat_message_list_chatId_id"),
        Index(value = ["chatId", "createdAt", "id"], name = "idx_chat_pagination"),
        Index(value = ["tempId"], name = "idx_temp_id")
    ]
)
data class ChatMessageEntity(
    @PrimaryKey(autoGenerate = true)
    val localId: Long = 0L,
    val id: Long?,
    val tempId: Long?,
    val chatId: Long,
    val senderId: Long,
    val senderName: String?,
    val senderAvatarUrl: String?,
    val senderHashId: String?,
    val messageType: String,
    val messageContent: String?,
    val repliedMessageId: Long?,
    val repliedMessageSenderId: Long?,
    val repliedMessageSenderHashId: String?,
    val repliedMessageSenderName: String?,
    val repliedMessageSenderAvatarUrl: String?,
    val repliedMessageType: String?,
    val repliedMessageContent: String?,
    val createdAt: Long?,
    val updatedAt: Long?,
    val sendAt: Long?,
    val failedAt: Long?,
)
