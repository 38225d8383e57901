package com.bratera.chat.domain.model

/**
 * Who caused a live chat event.
 */
data class Sender(
    val id: Int,
    val name: String
)
