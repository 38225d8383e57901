package com.bratera.chat.live_data_service.model

/**
 * The kinds of live chat events, named as the chat channel sends them.
 */
enum class MessageUpdateEventType {
    CHAT_UPDATE,
    USER_IS_TYPING
}
