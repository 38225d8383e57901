package com.bratera.chat

/**
 * The signed-in user as the chat screens see it.
 */
data class ChatUserSession(
    val accessToken: String,
    val userId: Int
)
