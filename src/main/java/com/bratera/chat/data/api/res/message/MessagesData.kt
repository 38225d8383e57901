/*
 * Models one chat message record; repliedMessage nests another record of this type, so replies can
 * chain.
 */
package com.bratera.chat.data.api.res.message

import com.bratera.chat.domain.model.RepliedMessage
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The two local fields carry no SerializedName, so Gson matches them by their own field names.
 */
data class MessagesData(
    @SerializedName("chatId") val chatId: Int?,
    @SerializedName("createdAt") val createdAt: Date?,
    @SerializedName("id") var id: Int?,
    @SerializedName("message") val message: Message?,
    @SerializedName("messageType") val messageType: String,
    @SerializedName("repliedMessage") var repliedMessage: MessagesData?,
    @SerializedName("seenAt") val seenAt: String?,
    @SerializedName("sender") val sender: Sender,
    @SerializedName("updatedAt") val updatedAt: Date?,
    var localRepliedMessage: RepliedMessage?,
    var localRepliedMessageId: Int?,
)
