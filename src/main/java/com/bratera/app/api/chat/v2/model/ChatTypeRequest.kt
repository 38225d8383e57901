/*
 * Two-value enum that chooses between private chats and all chats.
 */
package com.bratera.app.api.chat.v2.model

enum class ChatTypeRequest {
    PRIVATE,
    ALL
}
