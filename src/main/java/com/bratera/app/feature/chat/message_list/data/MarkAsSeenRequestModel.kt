/*
 * Gson payload that reports chat messages as seen, under the fixed type "message.seen", carrying
 * the chat type and chat id, sender and receiver ids, and the seen message ids.
 */
package com.bratera.app.feature.chat.message_list.data

import com.google.gson.annotations.SerializedName

data class MarkAsSeenRequestModel(
    @SerializedName("type")
    val type: String = "message.seen",
    @SerializedName("data")
    val data: MarkAsSeenRequestData
) {
    data class MarkAsSeenRequestData(
        @SerializedName("chat_type")
        val chatType: String,
        @SerializedName("message_ids")
        val messageIds: List<Long>,
        @SerializedName("chat_id")
        val chatId: Long,
        @SerializedName("sender_id")
        val senderId: Long,
        @SerializedName("receiver_id")
        val receiverId: Long
    )
}
