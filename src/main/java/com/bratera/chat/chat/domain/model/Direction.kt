package com.bratera.chat.chat.domain.model

/**
 * Which side of a message id a page of messages is fetched from.
 */
enum class Direction {
    BEFORE,
    BEFOREEQUAL,
    AFTER,
    AFTEREQUAL
}
