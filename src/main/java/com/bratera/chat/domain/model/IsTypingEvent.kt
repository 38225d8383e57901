/*
 * States whether a given user is typing in a given chat.
 */
package com.bratera.chat.domain.model

data class IsTypingEvent(
    val chatId: Int,
    val userId: Int,
    val isTyping: Boolean,
)
