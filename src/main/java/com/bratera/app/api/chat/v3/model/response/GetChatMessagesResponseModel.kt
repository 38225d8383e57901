/*
 * Describes the JSON of a chat-messages response, which Gson fills by matching each
 * @SerializedName key. The tree runs from the data object to a list of messages. Each message has
 * a sender with an optional vendor, an optional quoted reply and a content block. Every property
 * is nullable, so a missing key leaves null, and callers must null-check each level.
 */
package com.bratera.app.api.chat.v3.model.response

import com.google.gson.annotations.SerializedName

data class GetChatMessagesResponseModel(
    @SerializedName("data")
    val data: Data? = null
) {
    data class Data(
        @SerializedName("messages")
        val messages: List<Message>? = null
    ) {
        /**
         * Timestamps stay as the raw payload strings, since nothing here parses them, and
         * messageType is a free string rather than an enum.
         */
        data class Message(

            @SerializedName("id")
            val id: Long? = null,

            @SerializedName("chat_id")
            val chatId: Long? = null,

            @SerializedName("sender")
            val sender: Sender? = null,

            @SerializedName("message_type")
            val messageType: String? = null,

            @SerializedName("created_at")
            val createdAt: String? = null,

            @SerializedName("updated_at")
            val updatedAt: String? = null,

            @SerializedName("seen_at")
            val seenAt: String? = null,

            @SerializedName("replied_message")
            val repliedMessage: RepliedMessage? = null,

            @SerializedName("content")
            val content: MessageContentResponseModel? = null,
        ) {
            /**
             * Unlike the other classes here, hashId, name, avatar, badges and vendor have no
             * default, so Kotlin code building a Sender must pass them; badges reads the singular
             * badge key.
             */
            data class Sender(

                @SerializedName("id")
                val id: Long? = null,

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
                data class Vendor(
                    @SerializedName("id")
                    val id: Long? = null,
                    @SerializedName("title")
                    val title: String? = null,

                    @SerializedName("identifier")
                    val identifier: String? = null
                )
            }

            /**
             * A reduced form of the quoted message that reuses Sender and the same content model
             * but has no chat id or timestamps.
             */
            data class RepliedMessage(
                @SerializedName("id")
                val id: Long? = null,
                @SerializedName("sender")
                val sender: Sender? = null,
                @SerializedName("message_type")
                val messageType: String? = null,
                @SerializedName("content")
                val content: MessageContentResponseModel? = null
            )
        }
    }
}
