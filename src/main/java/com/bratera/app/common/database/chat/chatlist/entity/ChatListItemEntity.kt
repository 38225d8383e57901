/*
 * Stores one chat-list row per chat in a Room table, keyed by chatId. Each row holds contact
 * details, last-message and read-state fields, and public-chat metadata such as title, badge and
 * member count. Nullable columns may be left empty.
 */
package com.bratera.app.common.database.chat.chatlist.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room makes each constructor property a column of chat_list_item. Since chatId is the primary
 * key, a second row with the same chatId conflicts with the existing one. Timestamps are stored as
 * text.
 */
@Entity(tableName = "chat_list_item")
data class ChatListItemEntity(
    @PrimaryKey val chatId: Long,
    val chatType: String,
    val contactId: Long,
    val contactName: String,
    val contactUserHashId: String?,
    val contactVendorId: Long?,
    val contactVendorIdentifier: String?,
    val contactVendorName: String?,
    val isDeleted: Boolean,

    val hasMarkAsUnRead: Boolean,
    val isSeen: Boolean,
    val lastSeenMessageId: Long?,
    val contactLastSeenMessageId: Long?,
    val lastMessageText: String,
    val lastMessageId: Long?,
    val lastMessageMessageType : String,
    val lastMessageSenderId: Long?,
    val unreadCount: Int,
    val isBlocked: Boolean,

    val title: String?,
    val description: String?,
    val publicChatHashId: String?,
    val badge: String,
    val isVerified: Boolean,
    val isAdmin: Boolean,
    val canLeaveChannel: Boolean,
    val membersCount: Int?,
    val avatarUrl: String?,
    val replyMarkup: String?,
    val showApprovals: Boolean,

    val updatedAt: String,
    val modifiedAt: String,
)
