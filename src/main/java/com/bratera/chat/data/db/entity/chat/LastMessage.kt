package com.bratera.chat.data.db.entity.chat

import com.bratera.chat.data.model.MessageType
import java.util.Date

/** The newest message of a chat, embedded in its row; LastMessage() stands for none. */
data class LastMessage(
    val id: Int = -1,
    val text: String = "",
    val date: Date = Date(0),
    val seen: Boolean = false,
    val senderId: Int = -1,
    val type: MessageType = MessageType.UNKNOWN,
)
