package com.bratera.chat.chat.domain.model

/**
 * Kind of a chat message; Gson sends and reads it by constant name.
 */
enum class MessageType {
    TEXT,
    PRODUCT,
    VENDOR
}
