package com.bratera.app.feature.chat.chat_list.domain.model

import androidx.annotation.Nullable
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlin.random.Random

/**
 * Groups the websocket payload types under one name; it holds no state of its own.
 */
class WebsocketModel {

    /**
     * Shared by Gson and Room, so each JSON key and column name is the same string.
     */
    @Entity
    data class Attachment(
    @PrimaryKey
    @ColumnInfo("id")
    @SerializedName("id") val id: Long?,
    @ColumnInfo("type")
    @SerializedName("type") val type: String?,
    @ColumnInfo("value")
    @SerializedName("value") val value: Value?,
    )

    /**
     * Gson-only shape with no Room annotations. Both the list and each button in it may be null.
     */
    data class ReplyMarkup(
    @SerializedName("type") val type: String?,
    @SerializedName("buttons") val buttons: List<ButtonListItem?>?,
    )

    @Entity
    data class Message(
    @PrimaryKey
    @ColumnInfo("id")
    @SerializedName("id") val id: Long,
@SerializedName("attachments")
@Ignore
    val attachments: List<Attachment?>?,
    @ColumnInfo("message_type")
    @SerializedName("message_type") val messageType: String?,
    @ColumnInfo("chat_id")
    @SerializedName("chat_id") val chatId: Long?,
    @ColumnInfo("{contact_id}")
    @SerializedName("contact_id") val contactId: Long?,
    @ColumnInfo("seen")
    @SerializedName("seen") val seen: Boolean?,
    @ColumnInfo("text")
    @SerializedName("text") val text: String?,
) {
    companion object { private const val serialVersionUID: Long = 1 } }

    /**
     * Common supertype for websocket payloads; being abstract, it is only ever created as one of
     * its subclasses.
     */
    abstract class Data {

        /**
         * Every field is nullable, so a key missing from the payload parses as null. The JSON
         * names differ from some property names: "last_message" fills newMessage and
         * "last_seen_id" fills lastSeenMessageId.
         */
        data class NewChat(
            @SerializedName("contact_last_seen_message_id") val contactLastSeenMessageId: Long?,
            @SerializedName("last_seen_id") val lastSeenMessageId: Long?,
            @SerializedName("created_at") val createdAt: String?,
            @SerializedName("last_message")
            val newMessage: Message?,
            @SerializedName("marked_as_unread") val markedAsUnread: Boolean?,
            @SerializedName("deleted_at") val deletedAt: String?,
            @SerializedName("chat_type") val chatType: String?,
            @SerializedName("updated_at") val updatedAt: String?,
            @SerializedName("show_approvals") val showApprovals: Boolean?,
            @SerializedName("archive_state") val archiveState: String?,
            @SerializedName("contact_is_blocked") val contactIsBlocked: Boolean?,
            @SerializedName("contact") val contact: Contact?,
            @SerializedName("unseen_message_count") val unseenMessageCount: Int?,
            @SerializedName("id") val id: Long?,
            @SerializedName("modified_at") val modifiedAt: String?,
            @SerializedName("reply_markup") val replyMarkup: ReplyMarkup?,
            @SerializedName("group") val group: Group?,
            @SerializedName("channel") val channel: Channel?,
            @SerializedName("bot") val bot: Bot?,
        ) : Data() {

            @Entity
            data class Group(
                @SerializedName("id")
                @ColumnInfo("id")
                val groupId: Long? = null,
                @ColumnInfo("title")
                @SerializedName("title")
                val title: String? = null,
                @ColumnInfo("description")
                @SerializedName("description")
                val description: String? = null,
                @ColumnInfo("settings")
                @SerializedName("settings")
                val groupSettings: GroupSettingsData? = null,
                @Embedded
                @SerializedName("permission")
                val groupPermission: GroupPermissionData? = null,
                @ColumnInfo("avatar")
                @SerializedName("avatar")
                val avatar: String? = null,
                @ColumnInfo("link")
                @SerializedName("link")
                val link: String? = null,
                @Embedded
                @SerializedName("owner")
                val owner: UserKnow? = null,
                @SerializedName("owner_id")
                @ColumnInfo("owner_id")
                val ownerId: Long? = null,
                @ColumnInfo("is_admin")
                @SerializedName("is_admin")
                val isAdmin: Boolean? = null,
                @ColumnInfo("members_count")
                @SerializedName("members_count")
                val membersCount: Int? = null,
                @ColumnInfo("verified")
                @SerializedName("verified")
                val verified: Boolean? = null,
            )

            /**
             * Here the "owner" key holds a numeric id, unlike Group, where "owner" is a nested
             * object.
             */
            data class Channel(
                @SerializedName("title")
                val title: String? = null,
                @SerializedName("description")
                val description: String? = null,
                @SerializedName("avatar")
                val avatar: String? = null,
                @SerializedName("link")
                val link: String? = null,
                @SerializedName("owner")
                val ownerId: Long? = null,
                @SerializedName("is_admin")
                val isAdmin: Boolean? = null,
                @SerializedName("members_count")
                val membersCount: Int? = null,
                @SerializedName("can_leave")
                val canLeave: Boolean? = null,
                @SerializedName("verified")
                val verified: Boolean? = null,
            )

            data class Bot(
                @SerializedName("title")
                val title: String? = null,
                @SerializedName("description")
                val description: String? = null,
                @SerializedName("avatar")
                val avatar: String? = null,
                @SerializedName("verified")
                val verified: Boolean? = null,
                @SerializedName("link")
                val link: String? = null,
            )

            /**
             * A Contact built in Kotlin without an id gets a random Long as its primary key, so
             * such contacts do not share a key.
             */
            @Entity
            data class Contact(
                @SerializedName("last_seen")
                @ColumnInfo(defaultValue = "null")
                val lastSeen: String?,
                @SerializedName("last_activity")
                @ColumnInfo(defaultValue = "null")
                val lastActivity: String?,
                @SerializedName("title")
                @ColumnInfo("title")
                val title: String?,
                @SerializedName("verified")
                @ColumnInfo("verified")
                val verified: Boolean?,
                @SerializedName("avatar")
                @ColumnInfo("avatar")
                val avatar: String?,
                @SerializedName("id")
                @PrimaryKey
                @ColumnInfo(defaultValue = "null")
                val id: Long = Random.nextLong(),
            )

            /**
             * The column is named "userIdKnow" rather than "id" so it does not clash with Group's
             * "id" column when embedded. Built in Kotlin, the strings default to empty and the id
             * to a random Long.
             */
            @Entity
            data class UserKnow(
                @ColumnInfo("userIdKnow")
                @Nullable
                @SerializedName("id") var idKnow: Long? = Random.nextLong(),

                @ColumnInfo("username")
                @SerializedName("username") var userName: String? = "",
                @ColumnInfo("name")
                @SerializedName("name") var name: String? = "",
                @ColumnInfo("profileImage")
                @Nullable
                @SerializedName("profile_image") var profileImage: String? = "",
                @ColumnInfo("officialImage")
                @Nullable
                @SerializedName("official_image") var officialImage: String? = "",

                )
        }
    }
}
