package com.bratera.app.feature.chat.chat_list.domain.model

import com.google.gson.annotations.SerializedName

class WebsocketModel {
    /**
     * Sealed, so an exhaustive `when` over Data must handle both subclasses, and adding a subclass
     * breaks such `when`s until they cover it.
     */
    sealed class Data {
        /**
         * messageIds is null when the key is absent, so callers must not treat null as "no
         * messages deleted" without checking.
         */
        data class DeleteMessage(
            @SerializedName("message_ids")
            val messageIds: List<Long>? = null,
            @SerializedName("chat")
            val chat: Chat?
        ) : Data() {
            /**
             * Timestamps, metadata and reply_markup stay raw strings here; nothing is parsed.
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
        data class EditMessage(
            @SerializedName("chat")
            val chat: Chat?,
            @SerializedName("message_id")
            val messageId: Long?,
            @SerializedName("text")
            val text: String?,
            @SerializedName("links")
            val links: List<Link>?,
            @SerializedName("message_type")
            val messageType: String? = null,
            @SerializedName("entity_id")
            val entityId: Long?,
            @SerializedName("updated_at")
            val updatedAt: String? = null
        ) : Data()
    }
}
