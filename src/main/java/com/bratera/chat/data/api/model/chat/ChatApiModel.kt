/*
 * Typed chat where the id, update time, type and unseen count are required, and the deletion time,
 * payload and last message may be null.
 */
package com.bratera.chat.data.api.model.chat

import com.bratera.chat.data.api.model.message.MessageApiModel
import com.bratera.chat.data.model.ChatType
import java.util.Date

data class ChatApiModel(
    val id: Int,
    val updatedAt: Date,
    val deletedAt: Date?,
    val type: ChatType,
    val data: ChatDataApiModel?,
    val lastMessage: MessageApiModel?,
    val unseenMessageCount: Int,
)
