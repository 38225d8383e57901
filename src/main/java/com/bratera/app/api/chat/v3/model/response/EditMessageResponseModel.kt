/*
 * Gson builds this model from a JSON object whose "data" holds one message, with its sender, its
 * content and an optional replied message. Every field is nullable and defaults to null, so keys
 * missing from the JSON leave their fields null.
 */
package com.bratera.app.api.chat.v3.model.response

import com.google.gson.annotations.SerializedName

/**
 * data is null when the response has no "data" key, so callers must null-check it before reading
 * the message.
 */
data class EditMessageResponseModel(@SerializedName("data") val data: MessageData? = null) {

    /**
     * Timestamps and message_type are kept as raw strings, and this model does no parsing.
     */
    data class MessageData(
        @SerializedName("id") val id: Long? = null,
        @SerializedName("chat_id") val chatId: Long? = null,
        @SerializedName("seen_at") val seenAt: String? = null,
        @SerializedName("created_at") val createdAt: String? = null,
        @SerializedName("updated_at") val updatedAt: String? = null,
        @SerializedName("message_type") val messageType: String? = null,
        @SerializedName("sender") val sender: Sender? = null,
        @SerializedName("content") val content: MessageContentResponseModel? = null,
        @SerializedName("replied_message") val repliedMessage: RepliedMessage? = null
    ) {
        /**
         * RepliedMessage has the same fields as MessageData except replied_message, so nesting
         * stops at one level.
         */
        data class RepliedMessage(
            @SerializedName("id") val id: Long? = null,
            @SerializedName("chat_id") val chatId: Long? = null,
            @SerializedName("seen_at") val seenAt: String? = null,
            @SerializedName("created_at") val createdAt: String? = null,
            @SerializedName("updated_at") val updatedAt: String? = null,
            @SerializedName("message_type") val messageType: String? = null,
            @SerializedName("sender") val sender: Sender? = null,
            @SerializedName("content") val content: MessageContentResponseModel? = null
        )

        /**
         * Only the sender's id is mapped, and Gson ignores any other sender keys.
         */
        data class Sender(@SerializedName("id") val id: Long? = null)
    }
}
