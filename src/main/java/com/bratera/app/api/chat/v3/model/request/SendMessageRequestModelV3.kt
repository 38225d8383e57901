/*
 * Builds the Gson-serialized body for sending a chat message. It always carries a chat id, a
 * message type string, content and a temp id, and may also carry file attachments and a replied-to
 * message id.
 */
package com.bratera.app.api.chat.v3.model.request

import com.google.gson.annotations.SerializedName

/**
 * Optional fields default to null, so callers set only what the message type needs; by default
 * Gson leaves null fields out of the JSON.
 */
data class SendMessageRequestModelV3(

    @SerializedName("chat_id")
    val chatId: Long,

    @SerializedName("content")
    val content: Content,

    @SerializedName("message_type")
    val messageType: String,

    @SerializedName("attachment")
    val attachment: Attachment? = null,

    @SerializedName("replied_message_id")
    val repliedMessageId: Long? = null,

    @SerializedName("temp_id")
    val tempId: Long
) {
    /**
     * All three content fields are optional, and nothing here checks that any of them is set.
     */
    data class Content(
        @SerializedName("text")
        val text: String? = null,
        @SerializedName("entity_id")
        val entityId: Long? = null,
        @SerializedName("quick_message_id")
        val quickMessageId: Long? = null
    )

    data class Attachment(
        @SerializedName("files")
        val files: List<File>
    ) {
        /**
         * Only the id and url are required for each file; the dimensions, name, type, size,
         * duration and blur hash may be null.
         */
        data class File(
            @SerializedName("id")
            val id: Long,

            @SerializedName("url")
            val url: String,

            @SerializedName("height")
            val height: Int? = null,

            @SerializedName("width")
            val width: Int? = null,

            @SerializedName("name")
            val name: String? = null,

            @SerializedName("type")
            val type: String? = null,

            @SerializedName("size")
            val size: Long? = null,

            @SerializedName("duration")
            val duration: Long? = null,

            @SerializedName("blur_hash")
            val blurHash: String? = null
        )
    }
}
