/*
 * One chat message with its sender, date, seen flag and type; the payload and the replied-to
 * message, itself this same type, may be null.
 */
package com.bratera.chat.data.api.model.message

import com.bratera.chat.data.api.model.UserApiModel
import com.bratera.chat.data.model.MessageType
import java.util.Date

data class MessageApiModel(
    val id: Int,
    val chatId: Int,
    val type: MessageType,
    val sender: UserApiModel,
    val date: Date,
    val seen: Boolean,
    val data: MessageDataApiModel?,
    val repliedMessage: MessageApiModel?,
)
