/*
 * Holds the JSON body, with Gson field names, for marking a batch of received messages in one chat
 * as seen.
 */
package com.bratera.app.api.chat.v3.model.request

import com.google.gson.annotations.SerializedName

data class MarkReceivedMessageAsSeenRequestModel(
    @SerializedName("chat_id")
    val chatId: Long,

    @SerializedName("chat_type")
    val chatType: String,

    @SerializedName("sender_id")
    val senderId: Long,

    @SerializedName("receiver_id")
    val receiverId: Long,

    @SerializedName("message_ids")
    val messageIds: List<Long>
)
