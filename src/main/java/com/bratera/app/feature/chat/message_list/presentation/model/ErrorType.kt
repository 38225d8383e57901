/*
 * Identifies which load failed: the chat itself or one message-fetching strategy.
 */
package com.bratera.app.feature.chat.message_list.presentation.model

enum class ErrorType {
    LOAD_CHAT,
    LOAD_MESSAGES_BY_ID,
    LOAD_LATEST_MESSAGES,
    LOAD_MESSAGES_BY_LAST_SEEN_ID,
    LOAD_OLDER_MESSAGES,
    LOAD_NEWER_MESSAGES
}
