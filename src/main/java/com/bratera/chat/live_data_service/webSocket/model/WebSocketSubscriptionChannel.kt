package com.bratera.chat.live_data_service.webSocket.model

/**
 * The live channels a user can be subscribed to.
 */
enum class WebSocketSubscriptionChannel {
    Chat
}
