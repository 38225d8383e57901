/*
 * Describes the payloads of chat websocket events, plus a few related request and storage shapes,
 * as classes whose fields bind to JSON through Gson @SerializedName keys. A WebsocketModel pairs a
 * Type, resolved from the wire string by Type.getType, with a Data subclass for that event, such
 * as NewChat, EditMessage, MessageSeen or Warning. Unknown and Other stand for payloads with no
 * dedicated shape. Several nested classes share a simple name (Chat, Contact, Message,
 * ReplyMarkup, Link), and each reference resolves to the innermost one in scope. Some classes also
 * carry Room annotations, and DataResponse builds one outgoing JSON request string with org.json.
 */
package com.bratera.app.feature.chat.chat_list.domain.model

import androidx.annotation.Keep
import androidx.annotation.Nullable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime
import kotlin.random.Random
import org.json.JSONArray
import org.json.JSONObject

/**
 * The constructor doesn't check that data fits type, so MessageSeen may be paired with
 * Data.Warning or any other subclass; the code that creates the model has to keep the two
 * consistent.
 */
data class WebsocketModel(
    val type: Type,
    val data: Data,
) {

    enum class Type(val value: String) {
        NewMessage("message.new.notify"),
        SenderNewMessage("message.new.notify.sender"),
        DeleteMessage("message.delete.notify"),
        EditMessage("message.edit.notify"),
        MessageSeen("message.seen.notify"),
        UpdateLastSeen("chat.last_seen.notify"),
        DeleteChat("chat.deleted.notify"),
        Warning("chat.private.warn"),
        /**
         * Shares the empty value with UNKNOWN below. Because getType returns the first match in
         * declaration order, an empty string resolves here and never to UNKNOWN, and swapping the
         * two entries would change that result.
         */
        Unknown(""),
        /**
         * Each annotated entry uses the same string for Gson parsing and for value, so both paths
         * agree: getType("chat_closed") and Gson both yield CHAT_CLOSED.
         */
        @SerializedName("chat_closed")
        CHAT_CLOSED("chat_closed"),
        @SerializedName("new_chat")
        NEW_CHAT("new_chat"),
        @SerializedName("unread_message_count")
        UNREAD_MESSAGE_COUNT("unread_message_count"),
        @SerializedName("seen_chat")
        SEEN_CHAT("seen_chat"),
        @SerializedName("new_message")
        NEW_MESSAGE("new_message"),
        @SerializedName("delete_chat")
        DELETE_CHAT("delete_chat"),
        UNKNOWN("");

        // The wire string under the name the newer entries use.
        val stringValue: String get() = value

        companion object {
            // Falls back to Unknown when no entry matches the given string.
            fun getType(type: String?): Type {
                // Matching is exact and case-sensitive over the entries in declaration order. For
                // example, "message.seen.notify" gives MessageSeen, "MESSAGE.SEEN.NOTIFY" gives
                // Unknown, and null gives Unknown because no entry's value is null.
                return Type.entries.firstOrNull { it.stringValue == type } ?: Unknown
            }
        }
    }

    /**
     * Only classes declared with ": Data()" are payload variants: DeleteChat, DeleteMessage,
     * EditMessage, MessageSeen, NewChat, Other, UpdateLastSeen, Warning and Unknown. User,
     * Contact, Conversation, Chat and ChatType are only nested here and can't serve as a
     * WebsocketModel's data. Because the class is sealed, a when expression over Data must cover
     * every variant, and adding a subclass breaks such expressions until they handle it.
     */
    sealed class Data {

        /**
         * A missing chat_ids key leaves chatIds null rather than empty, so callers have to treat
         * null and an empty list alike. deletedAt stays the raw wire string; no date parsing
         * happens here.
         */
        data class DeleteChat(
            @SerializedName("chat_ids")
            val chatIds: List<Long>? = null,
            @SerializedName("deleted_at")
            val deletedAt: String? = null,
        ) : Data()

        /**
         * chat has no default, so code that builds this directly must pass it, even if only as
         * null. Its type is the nested DeleteMessage.Chat, not Data.Chat.
         */
        data class DeleteMessage(
            @SerializedName("message_ids")
            val messageIds: List<Long>? = null,
            @SerializedName("chat")
            val chat: Chat?
        ) : Data() {
            /**
             * Has the same keys and types as EditMessage.Chat but is a separate type, so values
             * move between the two only by copying field by field. Unlike Data.Chat it has no
             * contact, user or closed_at, and pinnedMessageId is a Long here.
             */
            data class Chat(
                @SerializedName("metadata")
                val metadata: String? = null,
                @SerializedName("contact_last_seen_message_id")
                val contactLastSeenMessageId: Long? = null,
                @SerializedName("created_at")
                val createdAt: String? = null,
                @SerializedName("deleted_by")
                val deletedBy: Long? = null,
                @SerializedName("last_seen_message_id")
                val lastSeenMessageId: Long? = null,
                @SerializedName("deleted_at")
                val deletedAt: String? = null,
                @SerializedName("version")
                val version: String? = null,
                @SerializedName("chat_type")
                val chatType: String? = null,
                @SerializedName("updated_at")
                val updatedAt: String? = null,
                @SerializedName("user_id")
                val userId: Long? = null,
                @SerializedName("creation_tags")
                val creationTags: String? = null,
                @SerializedName("conversation_id")
                val conversationId: Long? = null,
                @SerializedName("is_unread")
                val isUnread: Boolean? = null,
                @SerializedName("approvals")
                val approvals: Boolean? = null,
                @SerializedName("client")
                val client: String? = null,
                @SerializedName("unseen_message_count")
                val unseenMessageCount: Int? = null,
                @SerializedName("id")
                val id: Long? = null,
                @SerializedName("modified_at")
                val modifiedAt: String? = null,
                @SerializedName("reply_markup")
                val replyMarkup: String? = null,
                @SerializedName("pinned_message_id")
                val pinnedMessageId: Long? = null,
            )
        }

        /**
         * Holds the edited message's fields alongside a chat snapshot. Chat and Link resolve to
         * the nested EditMessage types, while file reuses NewChat.Message.Content.File. links (key
         * links) and link (key link) are independent fields, and reactionsData stays as untyped
         * JsonElement items that may themselves be null.
         */
        data class EditMessage(
            @SerializedName("chat")
            val chat: Chat? = null,
            @SerializedName("message_id")
            val messageId: Long? = null,
            @SerializedName("text")
            val text: String? = null,
            @SerializedName("links")
            val links: List<Link>? = null,
            @SerializedName("message_type")
            val messageType: String? = null,
            @SerializedName("entity_id")
            val entityId: Long? = null,
            @SerializedName("updated_at")
            val updatedAt: String? = null,
            @SerializedName(TAG)
            val tag: String? = null,
            @SerializedName(CREATED_AT)
            val createdAt: String? = null,
            @SerializedName(REP_ID)
            val repId: Long? = null,
            @SerializedName(HAS_EDITED)
            val hasEdited: Boolean? = null,
            @SerializedName(IS_EDITED)
            val isEdited: Boolean? = null,
            @SerializedName(ID)
            val id: Long? = null,
            @SerializedName(FORWARD_FROM_ID)
            val forwardFromId: Long? = null,
            @SerializedName(REPLY_TO)
            val replyTo: Long? = null,
            @SerializedName(GP_ID)
            val gpId: Long? = null,
            @SerializedName(SENDER_RECEIVER)
            val senderReceiver: Long? = null,
            @SerializedName(CHAT_ID)
            val chatId: Long? = null,
            @SerializedName(FILE)
            val file: NewChat.Message.Content.File? = null,
            @SerializedName(LINK)
            val link: Link? = null,
            @SerializedName(MESSAGE_STATUS)
            val messageStatus: String? = null,
            @SerializedName(SEEN_AT)
            val seenAt: String? = null,
            @SerializedName(SENDER)
            val sender: Long? = null,
            @SerializedName(DELETED_AT)
            val deletedAt: String? = null,
            @SerializedName(MODIFIED_AT)
            val modifiedAt: String? = null,
            @SerializedName(REACTIONS_DATA)
            val reactionsData: List<JsonElement?>? = null
        ) : Data() {
            // The JSON keys of the fields above that name them by constant.
            companion object {
                /**
                 * The annotations read these constants when compiling, so editing a value renames
                 * the JSON key its field binds to; for example, ID = "id" binds the field id.
                 */
                const val TAG = "tag"
                const val CREATED_AT = "created_at"
                const val REP_ID = "rep_id"
                const val HAS_EDITED = "has_edited"
                const val IS_EDITED = "is_edited"
                const val ID = "id"
                const val FORWARD_FROM_ID = "forward_from_id"
                const val REPLY_TO = "reply_to"
                const val GP_ID = "gp_id"
                const val SENDER_RECEIVER = "sender_receiver"
                const val CHAT_ID = "chat_id"
                const val FILE = "file"
                const val LINK = "link"
                const val MESSAGE_STATUS = "message_status"
                const val SEEN_AT = "seen_at"
                const val SENDER = "sender"
                const val DELETED_AT = "deleted_at"
                const val MODIFIED_AT = "modified_at"
                const val REACTIONS_DATA = "reactions_data"
            }

            // Mirrors DeleteMessage.Chat key for key; a change made to one of the two classes
            // doesn't carry over to the other.
            data class Chat(
                @SerializedName("metadata")
                val metadata: String? = null,
                @SerializedName("contact_last_seen_message_id")
                val contactLastSeenMessageId: Long? = null,
                @SerializedName("created_at")
                val createdAt: String? = null,
                @SerializedName("deleted_by")
                val deletedBy: Long? = null,
                @SerializedName("last_seen_message_id")
                val lastSeenMessageId: Long? = null,
                @SerializedName("deleted_at")
                val deletedAt: String? = null,
                @SerializedName("version")
                val version: String? = null,
                @SerializedName("chat_type")
                val chatType: String? = null,
                @SerializedName("updated_at")
                val updatedAt: String? = null,
                @SerializedName("user_id")
                val userId: Long? = null,
                @SerializedName("creation_tags")
                val creationTags: String? = null,
                @SerializedName("conversation_id")
                val conversationId: Long? = null,
                @SerializedName("is_unread")
                val isUnread: Boolean? = null,
                @SerializedName("approvals")
                val approvals: Boolean? = null,
                @SerializedName("client")
                val client: String? = null,
                @SerializedName("unseen_message_count")
                val unseenMessageCount: Int? = null,
                @SerializedName("id")
                val id: Long? = null,
                @SerializedName("modified_at")
                val modifiedAt: String? = null,
                @SerializedName("reply_markup")
                val replyMarkup: String? = null,
                @SerializedName("pinned_message_id")
                val pinnedMessageId: Long? = null
            )

            // Nested here because only edited messages carry it in this model.
            // Offset and length are kept as sent, with no range check against `text`. Either may
            // be null.
            data class Link(
                @SerializedName("offset")
                val offset: Int?,
                @SerializedName("type")
                val type: String?,
                @SerializedName("length")
                val length: Int?,
                @SerializedName("id")
                val id: Long? = null,
                @SerializedName("url")
                val url: String? = null
            ) {
            }
        }

        /**
         * Like Contact, Conversation and Chat below, it uses var fields that can be changed after
         * parsing. Since these are data classes, such a change also changes equals and hashCode,
         * which matters once an instance sits in a hash-based set or map.
         */
        data class User(
            @SerializedName("user_id")
            var userId: Long?
        )

        /**
         * The contact_user_id key binds to contactId. Data.Chat refers to this class, while code
         * inside NewChat refers to NewChat.Contact, which has a different shape.
         */
        data class Contact(
            @SerializedName("created_at")
            var createdAt: String?,

            @SerializedName("user_id")
            var userId: Long?,

            @SerializedName("contact_user_id")
            var contactId: Long?
        )

        /**
         * The id key binds to conversationId, and uuid is kept as a plain string.
         */
        data class Conversation(
            @SerializedName("id")
            var conversationId: Long?,

            @SerializedName("uuid")
            var uuid: String?
        )

        /**
         * The fullest chat shape here. Unlike DeleteMessage.Chat it adds contact_user_id,
         * closed_at and nested contact and user, and pinnedMessageId is an Int rather than a Long.
         * No parameter has a default, so direct construction must pass every one. chatType stays a
         * raw string; ChatType.asType turns it into the enum.
         */
        data class Chat(
            @SerializedName("id")
            var chatId: Long?,

            @SerializedName("conversation_id")
            var convId: Long?,

            @SerializedName("metadata")
            var metadata: String?,

            @SerializedName("contact_last_seen_message_id")
            var contactLastSeenMessageId: Long?,

            @SerializedName("created_at")
            var createdAt: String?,

            @SerializedName("deleted_by")
            var deletedBy: Long?,

            @SerializedName("last_seen_message_id")
            var lastSeenMessageId: Long?,

            @SerializedName("deleted_at")
            var deletedAt: String?,

            @SerializedName("user_id")
            var userId: Long?,

            @SerializedName("contact_user_id")
            var contactId: Long?,

            @SerializedName("version")
            var version: String?,

            @SerializedName("chat_type")
            var chatType: String?,

            @SerializedName("creation_tags")
            var creationTags: String?,

            @SerializedName("is_unread")
            var isUnread: Boolean?,

            @SerializedName("approvals")
            var approvals: Boolean?,

            @SerializedName("client")
            var client: String?,

            @SerializedName("unseen_message_count")
            var unseenMessageCount: Int?,

            @SerializedName("modified_at")
            var modifiedAt: String?,

            @SerializedName("reply_markup")
            var replyMarkup: String?,

            @SerializedName("pinned_message_id")
            var pinnedMessageId: Int?,

            @SerializedName("closed_at")
            var closedAt: String?,

            @SerializedName("contact")
            var contact: Contact?,

            @SerializedName("user")
            val user: User?,

        )

        /**
         * UNKNOWN is the fallback for any string not listed, including null.
         */
        enum class ChatType {
            GROUP, CHANNEL, SUPPORT, BOT, PERSONAL, UNKNOWN;

            companion object {
                /**
                 * This is a member extension inside the companion, so callers need the companion
                 * in scope or an import of ChatType.Companion.asType. Matching is exact and
                 * case-sensitive: "GROUP" gives GROUP, while "group", "" or null give UNKNOWN.
                 */
                fun String?.asType(): ChatType = when (this) {
                    "GROUP" -> GROUP
                    "CHANNEL" -> CHANNEL
                    "SUPPORT" -> SUPPORT
                    "BOT" -> BOT
                    "PERSONAL" -> PERSONAL
                    else -> UNKNOWN
                }
            }
        }


        /**
         * chatId is the only parameter without a default and is non-null, so building one in code
         * requires a chat id. messageIds may hold null items, and the contact_last_seen_message_id
         * key binds to contactLastMessageSeenId.
         */
        data class MessageSeen(
            @SerializedName("receiver")
            val receiver: Long? = null,
            @SerializedName("contact_last_seen_message_id")
            val contactLastMessageSeenId: Long? = null,
            @SerializedName("sender")
            val sender: Long? = null,
            @SerializedName("message_ids")
            val messageIds: List<Long?>? = null,
            @SerializedName("chat_id")
            val chatId: Long,
            @SerializedName("seen_at")
            val seenAt: String? = null
        ) : Data()

        /**
         * A chat snapshot whose last message arrives under last_message and is bound to
         * newMessage. Contact, Group, Channel, Bot, ReplyMarkup and Message here resolve to the
         * classes nested in NewChat, not to Data.Contact or to WebsocketModel's ReplyMarkup and
         * Message. The last-seen id comes from last_seen_id, whereas the other classes here read
         * last_seen_message_id. newMessage and id have no defaults.
         */
        data class NewChat(
            @SerializedName("contact_last_seen_message_id")
            val contactLastSeenMessageId: Long? = null,
            @SerializedName("last_seen_id")
            val lastSeenMessageId: Long? = null,
            @SerializedName("created_at")
            val createdAt: String? = null,
            @SerializedName("last_message")
            val newMessage: Message?,
            @SerializedName("marked_as_unread")
            val markedAsUnread: Boolean? = null,
            @SerializedName("deleted_at")
            val deletedAt: String? = null,
            @SerializedName("chat_type")
            val chatType: String? = null,
            @SerializedName("updated_at")
            val updatedAt: String? = null,
            @SerializedName("show_approvals")
            val showApprovals: Boolean? = null,
            @SerializedName("archive_state")
            val archiveState: String? = null,
            @SerializedName("contact_is_blocked")
            val contactIsBlocked: Boolean? = null,
            @SerializedName("contact")
            val contact: Contact? = null,
            @SerializedName("unseen_message_count")
            val unseenMessageCount: Int? = null,
            @SerializedName("id")
            val id: Long?,
            @SerializedName("modified_at")
            val modifiedAt: String? = null,
            @SerializedName("reply_markup")
            val replyMarkup: ReplyMarkup? = null,
            @SerializedName("group")
            val group: Group? = null,
            @SerializedName("channel")
            val channel: Channel? = null,
            @SerializedName("bot")
            val bot: Bot? = null
        ) : Data() {

            // Carries both Room and JSON annotations, and the @ColumnInfo names match the JSON
            // keys. The exception is owner, an embedded UserKnow whose columns take their own
            // names, such as userIdKnow. groupSettings and groupPermission stay as raw
            // JsonElement. creatorId has no @ColumnInfo, so Room names its column after the field.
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
                val groupSettings: JsonElement? = null,
                @Embedded
                @SerializedName("permission")
                val groupPermission: JsonElement? = null,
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
                @SerializedName("creator_id")
                val creatorId: Long? = null,
            ) {
            }

            // Here the owner key binds to a Long id, whereas in Group it is a UserKnow object, so
            // the same key means different shapes in the two classes.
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

            // Holds display fields only; unlike Channel it has no owner, admin flag or member
            // count.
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

            // id is the Room primary key and falls back to Random.nextLong() only when the
            // constructor runs without an id. Two contacts built in code from the same data
            // therefore get different keys and compare unequal as data classes. lastSeen and
            // lastActivity stay raw strings.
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
                @SerializedName("id")
                @PrimaryKey
                @ColumnInfo(defaultValue = "null")
                val id: Long = Random.nextLong(),
                @SerializedName("hash_id")
                val hashId: String?,
                @SerializedName("name")
                val name: String?,
                @SerializedName("avatar")
                val avatarUrl: String?,
                @SerializedName("badge")
                val badges: String?,
                @SerializedName("vendor")
                val vendor: Vendor?,
            ) {
                // Has the same keys as Sender.Vendor but is a separate type.
                data class Vendor(
                    @SerializedName("id")
                    val id: Long? = null,
                    @SerializedName("title")
                    val title: String? = null,
                    @SerializedName("identifier")
                    val identifier: String? = null,
                )
            }

            // Embedded in Group, so its @ColumnInfo names (userIdKnow, username and the rest)
            // become columns of the owning table. When built in code, the strings default to ""
            // rather than null and idKnow to a random Long. An owner created without data thus
            // still has non-null text and an id unlikely to repeat.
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

            // repliedMessage has this same type, so a reply chain nests as deep as the payload
            // does. contact is NewChat.Contact and sender is the nested Sender. sender has no
            // default and must be passed when building one in code.
            data class Message(
                @SerializedName("updated_at")
                val updatedAt: String? = null,
                @SerializedName("replied_message")
                val repliedMessage: Message? = null,
                @SerializedName("created_at")
                val createdAt: String? = null,
                @SerializedName("message_type")
                val messageType: String? = null,
                @SerializedName("id")
                val id: Long? = null,
                @SerializedName("content")
                val content: Content? = null,
                @SerializedName("chat_id")
                val chatId: Long? = null,
                @SerializedName("seen_at")
                val seenAt: String? = null,
                @SerializedName("sender")
                val sender: Sender?,
                @SerializedName("contact")
                val contact: Contact? = null,
            ) {


                // The private fields below sit in the class body, not the constructor, so they
                // take no part in equals, hashCode, toString or copy, and no code outside this
                // class can read them. Their initializers set null; any other value can only come
                // from something that writes fields directly, as reflective JSON parsing does.
                @SerializedName("context_data")
                private val contextData: List<String?>? = null

                @SerializedName("is_create_order")
                private val isCreateOrder: Boolean? = null

                @SerializedName("private_chat")
                private val privateChat: Boolean? = null

                @SerializedName("context_type")
                private val contextType: String? = null


                @SerializedName("target_id")
                private val targetId: Long? = null

                @SerializedName("target_type")
                private val targetType: String? = null


                // @Keep keeps the class and its members through code shrinking, so the names that
                // reflective parsing looks up stay intact. All five parameters are nullable but
                // lack defaults, so each must be passed when built in code.
                @Keep
                data class Content(
                    @SerializedName("links")
                    val links: List<Link?>?,
                    @SerializedName("files")
                    val files: List<File?>?,
                    @SerializedName("text")
                    val text: String?,
                    @SerializedName("entity_id")
                    val entityId: Long?,
                    @SerializedName("location")
                    val location: Location?,
                ) {
                    /**
                     * Also reused as the type of EditMessage.file; size and duration are Long,
                     * while width and height are Int.
                     */
                    @Keep
                    data class File(
                        @SerializedName("id")
                        val id: Long? = null,
                        @SerializedName("url")
                        val url: String? = null,
                        @SerializedName("size")
                        val size: Long? = null,
                        @SerializedName("duration")
                        val duration: Long? = null,
                        @SerializedName("width")
                        val width: Int? = null,
                        @SerializedName("height")
                        val height: Int? = null,
                    )

                    /**
                     * Marks a span of the text by start_index and end_index, held as Long. This
                     * differs from EditMessage.Link, which uses offset and length.
                     */
                    @Keep
                    data class Link(
                        @SerializedName("url")
                        val url: String?,
                        @SerializedName("start_index")
                        val startIndex: Long?,
                        @SerializedName("end_index")
                        val endIndex: Long?,
                        @SerializedName("is_bratera_link")
                        val isBrateraLink: Boolean?,
                    )

                    /**
                     * The key geo_length binds to longitude and geo_width to latitude. Renaming
                     * the properties without moving the keys would swap the coordinates.
                     */
                    @Keep
                    data class Location(
                        @SerializedName("geo_length")
                        val longitude: Double? = null,
                        @SerializedName("geo_width")
                        val latitude: Double? = null,
                    )
                }

        // Nested in Message, so outside code names it NewChat.Message.Sender. Its fields match
        // NewChat.Contact without the Room and presence fields, and id defaults to null here
        // rather than to a random value.
        @StabilityInferred(parameters = 1)
        data class Sender(
          @SerializedName("id") val id: Long? = null,
          @SerializedName("hash_id") val hashId: String?,
          @SerializedName("name") val name: String?,
          @SerializedName("avatar") val avatar: String?,
          @SerializedName("badge") val badges: String?,
          @SerializedName("vendor") val vendor: Vendor?
        ) {
          /**
           * Separate from NewChat.Contact.Vendor despite having equal keys, so values must be
           * copied across field by field.
           */
          @StabilityInferred(parameters = 1)
          data class Vendor(
            @SerializedName("id") val id: Long? = null,
            @SerializedName("title") val title: String? = null,
            @SerializedName("identifier") val identifier: String? = null
          )
        }
            }


            // As in Message, these private body fields are outside equals, hashCode, toString and
            // copy, and nothing outside NewChat can read them. preview, message and the shop
            // fields are therefore invisible to callers even when the payload contains them.
            @SerializedName("preview")
            private val preview: String? = null


            @SerializedName("express_id")
            private val expressId: Long? = null

            @SerializedName("is_seen")
            private val isSeen: Boolean? = null

            @SerializedName("user_seen")
            private val userSeen: Boolean? = null

            @SerializedName("relation_type")
            private val relationType: Long? = null

            // The only field here without @SerializedName, so its key falls back to the parser's
            // naming policy, which in Gson's default is the field name entityId.
            private val entityId: Long? = null

            @SerializedName("is_deleted")
            private val isDeleted: Boolean? = null


            @SerializedName("sender_id")
            private val senderId: Long? = null

            // Keys with a shop_ prefix bind to vendor names, and keys with a receiver_ prefix bind
            // to customer names.
            @SerializedName("shop_id")
            private val vendorId: Long? = null

            @SerializedName("receiver_id")
            private val customerId: Long? = null

            @SerializedName("receiver_avatar_id")
            private val customerAvatarId: Int? = null

            @SerializedName("message_type")
            private val messageType: String? = null

            @SerializedName("time_at")
            private val timeAt: String? = null

            @SerializedName("user_new_chat_count")
            private val userNewChatCount: Int? = null

            @SerializedName("time_icon")
            private val timeIcon: String? = null

            @SerializedName("timer")
            private val timer: String? = null

            // Read from the key message, separate from last_message, which fills newMessage; both
            // have the type NewChat.Message.
            @SerializedName("message")
            private val message: Message? = null

           @SerializedName("receiver_username")
            private val customerUsername: String? = null

            @SerializedName("receiver_online_in")
            private val customerOnlineIn: String? = null



            @SerializedName("shop_verified")
            private val vendorVerified: Boolean? = null

            @SerializedName("shop_has_accuracy")
            private val vendorHasAccuracy: Boolean? = null

            @SerializedName("shop_title")
            private val vendorTitle: String? = null

            @SerializedName("shop_vendor_status")
            private val vendorStatus: String? = null

            @SerializedName("shop_vendor_status_icon_url")
            private val vendorStatusIconUrl: String? = null

            @SerializedName("shop_responsive")
            private val vendorResponsive: Int? = null

            @SerializedName("relation")
            private val relation: JsonElement? = null

      // Differs from WebsocketModel.ReplyMarkup, which holds a type and raw buttons; NewChat's
      // replyMarkup resolves to this one. keyboard is a list of lists of Keyboard buttons, each
      // carrying only a text.
      @StabilityInferred(parameters = 0)
      data class ReplyMarkup(
        @SerializedName("keyboard") val keyboard: List<List<Keyboard>>? = null,
        @SerializedName("resize_keyboard") val resizeKeyboard: Boolean? = null,
        @SerializedName("selective") val selective: Boolean? = null,
        @SerializedName("one_time_keyboard") val oneTimeKeyboard: Boolean? = null,
        @SerializedName("is_persistent") val isPersistent: Boolean? = null
      ) {
        @StabilityInferred(parameters = 1)
        data class Keyboard(
          @SerializedName("text") val text: String? = null
        )
      }
        }

        /**
         * A plain class, not a data class or object, so each instance is distinct and equality is
         * by identity. Test it with "is Other", not ==.
         */
        class Other : Data()


        /**
         * chatId is required and non-null. The last_seen_message_id key binds to lastSeenId, and
         * messageIds defaults to null rather than an empty list.
         */
        data class UpdateLastSeen(
          @SerializedName("chat_id") val chatId: Long,
          @SerializedName("last_seen_message_id") val lastSeenId: Long? = null,
          @SerializedName("unseen_message_count") val unseenMessageCount: Int? = null,
          @SerializedName("modified_at") val modifiedAt: String? = null,
          @SerializedName("message_ids") val messageIds: List<Long>? = null
        ): Data()

        /**
         * Describes a notice with title, description, icon, colours, buttons and an optional
         * coupon. backgroundColor has no default, so building one in code must pass it, even as
         * null. type here is a free string from the payload, unrelated to WebsocketModel.Type.
         */
        data class Warning(
            @SerializedName("closeable")
            val closeable: Boolean? = null,
            @SerializedName("buttons")
            val buttons: List<ButtonItem>? = null,
            @SerializedName("description")
            val description: String? = null,
            @SerializedName("position")
            val position: String? = null,
            @SerializedName("type")
            val type: String? = null,
            @SerializedName("title")
            val title: String? = null,
            @SerializedName("chat_id")
            val chatId: Long? = null,
            @SerializedName("background_color")
            val backgroundColor: String?,
            @SerializedName("icon")
            val icon: String? = null,
            @SerializedName("coupon_code")
            val couponCode: CouponCode? = null
        ) : Data() {
            /**
             * A button may carry both publishEvent and actionMeta, and nothing in this class ties
             * actionType to either one.
             */
            data class ButtonItem(
                @SerializedName("color")
                val color: String? = null,
                @SerializedName("publish_event")
                val publishEvent: PublishEvent? = null,
                @SerializedName("action_type")
                val actionType: String? = null,
                @SerializedName("variant")
                val variant: String? = null,
                @SerializedName("icon")
                val icon: String? = null,
                @SerializedName("text")
                val text: String? = null,
                @SerializedName("action_meta")
                val actionMeta: ActionMeta? = null
            ) {
                data class PublishEvent(
                    @SerializedName("data")
                    val data: EventData? = null,
                    @SerializedName("name")
                    val name: String? = null
                ) {
                    data class EventData(
                        @SerializedName("type")
                        val type: String? = null,
                        @SerializedName("chat_id")
                        val chatId: Long? = null
                    ) {
                        /**
                         * Labels the output Data rather than EventData, so EventData("open", 5)
                         * prints as Data(type=open, chatId=5). equals, hashCode and copy remain
                         * generated from both fields.
                         */
                        override fun toString(): String = "Data(type=$type, chatId=$chatId)"
                    }
                }

                /**
                 * body and params stay raw JsonElement, so any JSON shape passes through
                 * unchanged. method and endpoint are plain strings whose values are not checked
                 * here.
                 */
                data class ActionMeta(
                    @SerializedName("url")
                    val url: String? = null,
                    @SerializedName("endpoint")
                    val endpoint: String? = null,
                    @SerializedName("method")
                    val method: String? = null,
                    @SerializedName("body")
                    val body: JsonElement? = null,
                    @SerializedName("params")
                    val params: JsonElement? = null
                )
            }

            /**
             * Holds only a code and its description, both optional.
             */
            data class CouponCode(
                @SerializedName("code")
                val code: String? = null,
                @SerializedName("description")
                val description: String? = null
            )
    }

    /**
     * A single shared instance, so both == and "is Unknown" identify it, unlike Other.
     */
    data object Unknown: Data()

    }

    /**
     * The Room primary key id is nullable. type is a free string and value is untyped JSON, and
     * nothing here links the two.
     */
    @Entity
    data class Attachment(
    @PrimaryKey
    @ColumnInfo("id")
    @SerializedName("id") val id: Long?,
    @ColumnInfo("type")
    @SerializedName("type") val type: String?,
    @ColumnInfo("value")
    @SerializedName("value") val value: JsonElement?,
    )

    /**
     * Not the class NewChat uses: NewChat.ReplyMarkup has a typed keyboard, while this one keeps
     * buttons as raw JSON items that may be null.
     */
    data class ReplyMarkup(
    @SerializedName("type") val type: String?,
    @SerializedName("buttons") val buttons: List<JsonElement?>?,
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
     * Both fields are vals initialised to null, with no constructor to set them, so from Kotlin
     * code they stay null. They hold other values only when a parser writes the fields directly,
     * and subclasses inherit both.
     */
    abstract class Event {
        @SerializedName("type")
        val type: String? = null

        @SerializedName("model")
        val model: String? = null
    }

    /**
     * Both properties are private, and only data is exposed, through getData(); event can't be
     * read from outside. data is declared as the sealed WebsocketModel.Data, so callers must check
     * which subclass they received.
     */
    data class DataResponse(
        @SerializedName("event")
        private val event: EventType,
        @SerializedName("data")
        private val data: Data,
    ) {
        enum class EventType {
            @SerializedName("new_chat")
            NewMessage,

            @SerializedName("last_seen")
            UpdateLastSeen,

            @SerializedName("change_queue_effect")
            UpdateQueue
        }

        fun getData(): Data = data

        companion object {

            /**
             * Builds a fresh object on each call, with event set to getUsersInfo and data holding
             * an empty users array, and returns it as a compact JSON string. Nothing is read from
             * any instance, so every call returns an equivalent string.
             */
            fun buildUpdateLastSeenFormat(): String {
                return JSONObject().apply {
                    put("event", "getUsersInfo")
                    put("data", JSONObject().apply {
                        put("users", JSONArray())
                    })
                }.toString()
            }
        }
    }
}
