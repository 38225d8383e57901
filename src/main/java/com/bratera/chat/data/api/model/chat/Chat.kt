/*
 * Maps one chat entry from JSON by its Gson field names: its type, contact, blocked and unread
 * flags, last message, unseen count and timestamps.
 */
package com.bratera.chat.data.api.model.chat

import com.bratera.chat.data.model.ChatType
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every field is nullable, so callers must handle any missing key. deletedAt stays a raw string,
 * while updatedAt is read as a Date.
 */
data class Chat(
    @SerializedName("chatType") val chatType: ChatType?,
    @SerializedName("contact") val contact: Contact?,
    @SerializedName("contactIsBlocked") val contactIsBlocked: Boolean?,
    @SerializedName("deletedAt") val deletedAt: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("lastMessage") val lastMessage: LastMessage?,
    @SerializedName("markedAsUnread") val markedAsUnread: Boolean?,
    @SerializedName("unseenMessageCount") val unseenMessageCount: Int?,
    @SerializedName("updatedAt") val updatedAt: Date?
)
