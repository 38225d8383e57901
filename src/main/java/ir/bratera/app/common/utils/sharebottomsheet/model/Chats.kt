/*
 * Gson model for one chat list entry, covering type, contact, block flag, last message, unread
 * state and timestamps.
 */
package ir.bratera.app.common.utils.sharebottomsheet.model

import com.bratera.chat.chat_list.domain.ChatType
import com.google.gson.annotations.SerializedName

/**
 * Keys are camelCase, unlike the snake_case keys of ChatListUserModel, and the timestamps stay raw
 * strings rather than parsed dates.
 */
data class Chats(
    @SerializedName("chatType")
    val chatType: ChatType?,
    @SerializedName("contact")
    val contact: Contact?,
    @SerializedName("contactIsBlocked")
    val contactIsBlocked: Boolean?,
    @SerializedName("deletedAt")
    val deletedAt: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("lastMessage")
    val lastMessage: LastMessage?,
    @SerializedName("markedAsUnread")
    val markedAsUnread: Boolean?,
    @SerializedName("unseenMessageCount")
    val unseenMessageCount: Int?,
    @SerializedName("updatedAt")
    val updatedAt: String?
)
