/*
 * Describes the JSON shape of a chat-list response so that Gson can map it onto Kotlin objects
 * through the @SerializedName keys. The root wraps a `data` object, which holds a list of chats.
 * Each chat carries counters, flags and raw timestamp strings. It also nests objects for the last
 * message, the contact, group, channel, bot and reply keyboard. All properties are nullable, so
 * code reading any level must handle null; nothing here parses dates or checks values.
 */
package com.bratera.app.api.chat.v3.model.response

import com.google.gson.annotations.SerializedName

/**
 * Root of the response; `data` is null when the payload has no `data` key or sends it as null.
 */
data class GetChatListResponseModel(
    @SerializedName("data")
    val data: Data?
) {
    /**
     * Holds the chat list; a null `chats` and an empty list can both reach callers and mean
     * different things in the payload.
     */
    data class Data(
        @SerializedName("chats")
        val chats: List<Chat>?
    ) {
        /**
         * One chat entry; the timestamps stay as strings in whatever format the server sends.
         * Contact, group, channel and bot are separate nullable fields, and this class itself does
         * not tie `chatType` to any of them. Note that `lastSeenMessageId` reads the key
         * `last_seen_id`, not a key matching its property name.
         */
        data class Chat(
            @SerializedName("id")
            val id: Long?,
            @SerializedName("marked_as_unread")
            val markedAsUnread: Boolean?,
            @SerializedName("unseen_message_count")
            val unseenMessageCount: Int?,
            @SerializedName("updated_at")
            val updatedAt: String?,
            @SerializedName("deleted_at")
            val deletedAt: String?,
            @SerializedName("created_at")
            val createdAt: String?,
            @SerializedName("modified_at")
            val modifiedAt: String?,
            @SerializedName("chat_type")
            val chatType: String?,
            @SerializedName("last_seen_id")
            val lastSeenMessageId: Long? = null,
            @SerializedName("contact_last_seen_message_id")
            val contactLastSeenMessageId: Long? = null,
            @SerializedName("last_message")
            val lastMessage: LastMessage?,
            @SerializedName("contact")
            val contact: Contact?,
            @SerializedName("contact_is_blocked")
            val contactIsBlocked: Boolean?,
            @SerializedName("show_approvals")
            val showApprovals: Boolean?,
            @SerializedName("archive_state")
            val archiveState: String?,
            @SerializedName("reply_markup")
            val replyMarkup: ReplyMarkup? = null,
            @SerializedName("group")
            val group: Group?,
            @SerializedName("channel")
            val channel: Channel?,
            @SerializedName("bot")
            val bot: Bot? = null
        ) {
            // Bot details; every field defaults to null, so a chat without a `bot` key or with a
            // partial bot object still maps.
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
                val link: String? = null
            )

            // Channel details; `ownerId` is read from the JSON key `owner`, so renaming the
            // property is safe but changing the annotation breaks the mapping.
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
                val verified: Boolean? = null
            )

            // Reply keyboard settings; `keyboard` is a two-level list, so an absent key gives null
            // while an empty array gives an empty outer list.
            data class ReplyMarkup(
                @SerializedName("keyboard")
                val keyboard: List<List<Keyboard>>? = null,
                @SerializedName("resize_keyboard")
                val resizeKeyboard: Boolean? = null,
                @SerializedName("selective")
                val selective: Boolean? = null,
                @SerializedName("one_time_keyboard")
                val oneTimeKeyboard: Boolean? = null,
                @SerializedName("is_persistent")
                val isPersistent: Boolean? = null
            ) {
                // A single keyboard entry that only carries its `text`; any other keys on the
                // entry are ignored by this model.
                data class Keyboard(
                    @SerializedName("text")
                    val text: String? = null
                )
            }

            // The other party of the chat; the property `badges` is read from the singular key
            // `badge` and is kept as one string, not a list.
            data class Contact(
                @SerializedName("id")
                val id: Long?,
                @SerializedName("hash_id")
                val hashId: String?,
                @SerializedName("name")
                val name: String?,
                @SerializedName("avatar")
                val avatar: String?,
                @SerializedName("badge")
                val badges: String?,
                @SerializedName("vendor")
                val vendor: Vendor?
            ) {
                /**
                 * Vendor attached to a contact; all three fields default to null, so a partial
                 * object is accepted.
                 */
                data class Vendor(
                    @SerializedName("id")
                    val id: Long? = null,
                    @SerializedName("title")
                    val title: String? = null,
                    @SerializedName("identifier")
                    val identifier: String? = null
                )
            }

            // Group details, mapped field by field from the `group` object; `creatorId` comes from
            // `creator_id`.
            data class Group(
                @SerializedName("title")
                val title: String? = null,
                @SerializedName("description")
                val description: String? = null,
                @SerializedName("avatar")
                val avatar: String? = null,
                @SerializedName("link")
                val link: String? = null,
                @SerializedName("creator_id")
                val creatorId: Long? = null,
                @SerializedName("members_count")
                val membersCount: Int? = null,
                @SerializedName("verified")
                val verified: Boolean? = null
            )

            // Latest message of the chat; `repliedMessage` uses this same type, so a reply chain
            // nests as deep as the JSON does.
            data class LastMessage(
                @SerializedName("id")
                val id: Long?,
                @SerializedName("chat_id")
                val chatId: Long?,
                @SerializedName("seen_at")
                val seenAt: String?,
                @SerializedName("created_at")
                val createdAt: String?,
                @SerializedName("updated_at")
                val updatedAt: String?,
                @SerializedName("temp_id")
                val tempId: Long?,
                @SerializedName("message_type")
                val messageType: String?,
                @SerializedName("sender")
                val sender: Sender?,
                @SerializedName("replied_message")
                val repliedMessage: LastMessage?,
                @SerializedName("content")
                val content: Content?
            ) {
                // Message body; text, links, files, an entity id and a location can each be
                // present or null independently in this model.
                data class Content(
                    @SerializedName("links")
                    val links: List<Link>?,
                    @SerializedName("files")
                    val files: List<File>?,
                    @SerializedName("text")
                    val text: String?,
                    @SerializedName("entity_id")
                    val entityId: Long?,
                    @SerializedName("location")
                    val location: Location?
                )

                // A file attachment reference, holding just an id and a URL string.
                data class File(
                    @SerializedName("id")
                    val id: Long? = null,
                    @SerializedName("url")
                    val url: String? = null
                )

                // A link entry with its URL, the `start_index` and `end_index` values as Longs,
                // and a flag read from `is_bratera_link`.
                data class Link(
                    @SerializedName("url")
                    val url: String?,
                    @SerializedName("start_index")
                    val startIndex: Long?,
                    @SerializedName("end_index")
                    val endIndex: Long?,
                    @SerializedName("is_bratera_link")
                    val isBrateraLink: Boolean?
                )

                // Coordinates mapped by key: `geo_length` fills `longitude` and `geo_width` fills
                // `latitude`, so swapping the annotations would swap the values.
                data class Location(
                    @SerializedName("geo_length")
                    val longitude: Double? = null,
                    @SerializedName("geo_width")
                    val latitude: Double? = null
                )

                // The message sender, identified only by an id; other sender data is not read
                // here.
                data class Sender(
                    @SerializedName("id")
                    val id: Long?
                )
            }
        }
    }
}
