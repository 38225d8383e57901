/*
 * Gson model of one chat message entry that wraps a Message payload, its Sender and MessageType,
 * and may hold another entry it replies to.
 */
package com.bratera.chat.data.api.model.chat

import com.bratera.chat.data.model.MessageType
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * repliedMessage has this same type, so replies can nest; createdAt is a Date, while seenAt and
 * updatedAt stay raw strings.
 */
data class LastMessage(

    @SerializedName("chatId")
    val chatId: Int?,

    @SerializedName("createdAt")
    val createdAt: Date?,

    @SerializedName("id")
    val id: Int?,

    @SerializedName("message")
    val message: Message?,

    @SerializedName("messageType")
    val messageType: MessageType?,

    @SerializedName("seenAt")
    val seenAt: String?,

    @SerializedName("sender")
    val sender: Sender?,

    @SerializedName("updatedAt")
    val updatedAt: String?,
    @SerializedName("repliedMessage")
    val repliedMessage: LastMessage?


)
