/*
 * Describes the Gson-serialized payload that marks a chat as seen, nested inside an envelope whose
 * type defaults to chat.seen.
 */
package com.bratera.app.feature.chat.message_list.data

import com.google.gson.annotations.SerializedName

data class MarkAllAsSeenRequestModel(
    @SerializedName("type")
    val type: String = "chat.seen",
    @SerializedName("data")
    val data: MarkAllAsSeenRequestData
) {
    /**
     * JSON keys differ from property names: beforeMessageId is sent as last_message_id, so
     * renaming the property leaves the wire format unchanged.
     */
    data class MarkAllAsSeenRequestData(
        @SerializedName("chat_type")
        val chatType: String,
        @SerializedName("chat_id")
        val chatId: Long,
        @SerializedName("last_message_id")
        val beforeMessageId: Long,
        @SerializedName("sender_id")
        val senderId: Long,
        @SerializedName("receiver_id")
        val receiverId: Long,
    )
}
