package com.bratera.app.feature.chat.chat_list.domain.model

import com.google.gson.annotations.SerializedName

class WebsocketModel {

    /**
     * Only EditMessage extends Data. User, Contact, Conversation and Chat are nested here but are
     * not Data subtypes, so a `when` over Data never sees them.
     */
    sealed class Data {

        data class User(
            @SerializedName("user_id")
            var userId: Long?
        )

        data class Contact(
            @SerializedName("created_at")
            var createdAt: String?,

            @SerializedName("user_id")
            var userId: Long?,

            @SerializedName("contact_user_id")
            var contactId: Long?
        )

        data class Conversation(
            @SerializedName("id")
            var conversationId: Long?,

            @SerializedName("uuid")
            var uuid: String?
        )

        /**
         * Every field is nullable because Gson leaves keys missing from the payload as null. With
         * no defaults there is no no-arg constructor, so Gson builds the object without running
         * the Kotlin constructor. Timestamps stay raw strings and are not parsed here.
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
         * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson can use.
         * Any key missing from the payload then keeps its default of null.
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
            val updatedAt: String? = null
        ) : Data() {
            // Inside EditMessage this Chat hides Data.Chat, so the `chat` field deserializes into
            // this type. Unlike Data.Chat it carries updated_at, has no contact or user, and holds
            // pinned_message_id as Long rather than Int.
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

            // Offset and length are kept as sent, with no range check against `text`. Either may
            // be null.
            data class Link(
                @SerializedName("offset")
                val offset: Int?,
                @SerializedName("type")
                val type: String?,
                @SerializedName("length")
                val length: Int?
            )
        }
    }
}
