/*
 * Gson body naming a sender, receiver, chat and message id, with every field required and
 * non-null.
 */
package com.bratera.app.api.chat.v3.model.request

import com.google.gson.annotations.SerializedName

/**
 * The property beforeMessageId is sent under the JSON key last_message_id.
 */
data class MarkAllMessageAsSeenBeforeMessageIDRequestModel(
    @SerializedName("sender_id")
    val senderId: Long,
    @SerializedName("receiver_id")
    val receiverId: Long,
    @SerializedName("chat_id")
    val chatId: Long,
    @SerializedName("last_message_id")
    val beforeMessageId: Long,
    @SerializedName("chat_type")
    val chatType: String
)
