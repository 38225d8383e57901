package com.bratera.chat.live_data_service

/**
 * The services that can carry the chat's live events.
 */
enum class LiveChatService {
    Pusher,
    Centrifuge
}
