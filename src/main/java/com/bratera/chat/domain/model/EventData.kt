/*
 * Ties a sender to a chat id and a message id.
 */
package com.bratera.chat.domain.model

data class EventData(
    val sender: Sender,
    val chatId: Int,
    val messageId: Int,
)
