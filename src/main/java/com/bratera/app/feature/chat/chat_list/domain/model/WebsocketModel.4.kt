package com.bratera.app.feature.chat.chat_list.domain.model

import com.google.gson.annotations.SerializedName

class WebsocketModel {

    /**
     * Common supertype for the socket payloads, so one handler can branch on the concrete
     * subclass.
     */
    abstract class Data {
        enum class ChatType {
            GROUP, CHANNEL, SUPPORT, BOT, PERSONAL, UNKNOWN;

            companion object {
                /**
                 * Matching is exact and case-sensitive, so a lowercase or unlisted name maps to
                 * UNKNOWN, as does null; it never throws.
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
         * chatId has no default, so there is no no-arg constructor and Gson builds this without
         * running one. Absent keys then give null rather than the declared defaults, and an absent
         * chat_id gives 0.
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
         * Every field defaults to null, so a partial payload still parses and a field left out
         * reads as null.
         */
        data class EditMessage(
            @SerializedName(TAG)
            val tag: String? = null,
            @SerializedName(TEXT)
            val text: String? = null,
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
            val file: File? = null,
            @SerializedName(LINK)
            val link: Link? = null,
            @SerializedName(MESSAGE_STATUS)
            val messageStatus: String? = null,
            @SerializedName(SEEN_AT)
            val seenAt: String? = null,
            @SerializedName(SENDER)
            val sender: Long? = null,
            @SerializedName(MESSAGE_ID)
            val messageId: Long? = null,
            @SerializedName(DELETED_AT)
            val deletedAt: String? = null,
            @SerializedName(MODIFIED_AT)
            val modifiedAt: String? = null,
            @SerializedName(REACTIONS_DATA)
            val reactionsData: List<ReactionsData?>? = null
        ) : Data() {
            // Nested here because only edited messages carry it in this model.
            data class Link(
                @SerializedName("id")
                val id: Long? = null,
                @SerializedName("url")
                val url: String? = null
            )
        }

        /**
         * id and newMessage have no default either, so the same Gson rule applies: missing keys
         * read as null and the defaults are never used.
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
        ) : Data()

    }

}
