/*
 * Describes the JSON body returned when a public chat is joined, mapped by Gson through the
 * SerializedName keys onto nested Kotlin data classes. The outer wrapper holds one "data" object,
 * and Data carries the chat's counters, timestamps and ids, plus optional sections for the
 * contact, group, channel, bot, last message and reply keyboard. Every field is nullable and has
 * no logic attached, so callers must null-check each value they read. Timestamps stay as the raw
 * strings from the server and are not parsed here.
 */
package com.bratera.app.api.chat.v3.model.response

import com.google.gson.annotations.SerializedName

/**
 * If the "data" key is missing or null, data is null, so callers must handle a response with no
 * chat in it.
 */
data class JoinPublicChatResponseModel(
    @SerializedName("data") val data: Data? = null
) {
    /**
     * Holds several optional sections (contact, group, channel, bot), and nothing here ties any of
     * them to chatType, so each may be null independently; chatType and archiveState are kept as
     * raw strings with no enum check.
     */
    data class Data(
        @SerializedName("id") val id: Long? = null,
        @SerializedName("marked_as_unread") val markedAsUnread: Boolean? = null,
        @SerializedName("unseen_message_count") val unseenMessageCount: Int? = null,
        @SerializedName("updated_at") val updatedAt: String? = null,
        @SerializedName("deleted_at") val deletedAt: String? = null,
        @SerializedName("created_at") val createdAt: String? = null,
        @SerializedName("modified_at") val modifiedAt: String? = null,
        @SerializedName("chat_type") val chatType: String? = null,
        @SerializedName("last_seen_id") val lastSeenId: Long? = null,
        @SerializedName("contact_last_seen_message_id") val contactLastSeenMessageId: Long? = null,
        @SerializedName("last_message") val lastMessage: LastMessage? = null,
        @SerializedName("contact") val contact: Contact? = null,
        @SerializedName("contact_id") val contactId: Long? = null,
        @SerializedName("contact_is_blocked") val contactIsBlocked: Boolean? = null,
        @SerializedName("show_approvals") val showApprovals: Boolean? = null,
        @SerializedName("reply_markup") val replyMarkup: ReplyMarkup? = null,
        @SerializedName("archive_state") val archiveState: String? = null,
        @SerializedName("group") val group: Group? = null,
        @SerializedName("channel") val channel: Channel? = null,
        @SerializedName("bot") val bot: Bot? = null,
    ) {
        /**
         * Each field maps to the JSON key of the same snake_case name; a missing key leaves the
         * field null.
         */
        data class Bot(
            @SerializedName("title") val title: String? = null,
            @SerializedName("avatar") val avatar: String? = null,
            @SerializedName("description") val description: String? = null,
            @SerializedName("link") val link: String? = null,
            @SerializedName("verified") val verified: Boolean? = null,
        )

        /**
         * Owner is read as a numeric id, not as a nested user object.
         */
        data class Channel(
            @SerializedName("title") val title: String? = null,
            @SerializedName("description") val description: String? = null,
            @SerializedName("avatar") val avatar: String? = null,
            @SerializedName("link") val link: String? = null,
            @SerializedName("owner") val owner: Long? = null,
            @SerializedName("is_admin") val isAdmin: Boolean? = null,
            @SerializedName("members_count") val membersCount: Int? = null,
            @SerializedName("can_leave") val canLeave: Boolean? = null,
            @SerializedName("verified") val verified: Boolean? = null,
            @SerializedName("temp_group") val tempGroup: Boolean? = null,
        )

        /**
         * Unlike its sibling classes, this one gives no default values, but every field is still
         * nullable, so a missing key still leaves null. Badges is read from the singular "badge"
         * key and held as one string, not a list.
         */
        data class Contact(
            @SerializedName("id") val id: Long?,
            @SerializedName("hash_id") val hashId: String?,
            @SerializedName("name") val name: String?,
            @SerializedName("avatar") val avatar: String?,
            @SerializedName("badge") val badges: String?,
            @SerializedName("vendor") val vendor: Vendor?,
        ) {
            /**
             * Nested inside Contact, so it is only reachable when the "contact" object is present.
             */
            data class Vendor(
                @SerializedName("id") val id: Long? = null,
                @SerializedName("title")  val title: String? = null,
                @SerializedName("identifier")  val identifier: String? = null
            )
        }

        /**
         * The creator is held only as a numeric id.
         */
        data class Group(
            @SerializedName("title") val title: String? = null,
            @SerializedName("description") val description: String? = null,
            @SerializedName("avatar") val avatar: String? = null,
            @SerializedName("verified") val verified: Boolean? = null,
            @SerializedName("link") val link: String? = null,
            @SerializedName("creator_id") val creatorId: Long? = null,
        )

        /**
         * Content is decoded by MessageContentResponseModel, which is typed separately from this
         * response.
         */
        data class LastMessage(
            @SerializedName("id") val id: Long? = null,
            @SerializedName("chat_id") val chatId: Long? = null,
            @SerializedName("seen_at") val seenAt: String? = null,
            @SerializedName("created_at") val createdAt: String? = null,
            @SerializedName("updated_at") val updatedAt: String? = null,
            @SerializedName("message_type") val messageType: String? = null,
            @SerializedName("sender") val sender: Sender? = null,
            @SerializedName("content") val content: MessageContentResponseModel? = null,
            @SerializedName("replied_message") val repliedMessage: RepliedMessage? = null,
        ) {
            /**
             * Repeats the LastMessage fields but has no replied_message of its own, so nesting
             * stops one level deep and a reply of a reply is not decoded.
             */
            data class RepliedMessage(
                @SerializedName("id") val id: Long? = null,
                @SerializedName("chat_id") val chatId: Long? = null,
                @SerializedName("seen_at") val seenAt: String? = null,
                @SerializedName("created_at") val createdAt: String? = null,
                @SerializedName("updated_at") val updatedAt: String? = null,
                @SerializedName("message_type") val messageType: String? = null,
                @SerializedName("sender") val sender: Sender? = null,
                @SerializedName("content") val content: MessageContentResponseModel? = null,
            )

            /**
             * Only the sender's id is decoded; any other sender keys in the JSON are ignored by
             * Gson.
             */
            data class Sender(
                @SerializedName("id") val id: Long? = null,
            )
        }

        /**
         * Keyboard is a list of rows, each row a list of buttons; for example
         * [[{"text":"A"},{"text":"B"}],[{"text":"C"}]] gives two rows, the first holding two
         * buttons.
         */
        data class ReplyMarkup(
            @SerializedName("keyboard") val keyboard: List<List<Keyboard>>? = null,
            @SerializedName("resize_keyboard") val resizeKeyboard: Boolean? = null,
            @SerializedName("selective") val selective: Boolean? = null,
            @SerializedName("one_time_keyboard") val oneTimeKeyboard: Boolean? = null,
            @SerializedName("is_persistent") val isPersistent: Boolean? = null,
        ) {
            /**
             * A button carries only its text, which is null if the "text" key is absent.
             */
            data class Keyboard(
                @SerializedName("text") val text: String? = null,
            )
        }
    }
}
