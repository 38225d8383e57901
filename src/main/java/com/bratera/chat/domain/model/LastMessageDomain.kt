/*
 * Snapshot of a chat's latest message, compared by value.
 */
package com.bratera.chat.domain.model

import com.bratera.chat.data.model.MessageType
import java.util.Date

data class LastMessageDomain(
    val id: Int,
    val seen: Boolean,
    val date: Date,
    val senderId: Int,
    val text: String,
    val type: MessageType,
)
