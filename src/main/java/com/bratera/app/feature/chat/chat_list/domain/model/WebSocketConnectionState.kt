/*
 * Lists the WebSocket connection states, each paired with a Compose color for display.
 */
package com.bratera.app.feature.chat.chat_list.domain.model

import androidx.compose.ui.graphics.Color

/**
 * Each color is an ARGB literal with 0xff alpha, so every state color is fully opaque.
 */
enum class WebSocketConnectionState(
    val color: Color,
) {
    CONNECTING(Color(0xffFFEB3B)),
    CONNECTED(Color(0xff00BCD4)),
    SUBSCRIBING(Color(0xffFFA726)),
    SUBSCRIBED(Color(0xff00C853)),
    UNSUBSCRIBED(Color(0xff953935)),
    DISCONNECTED(Color(0xffE53935)),
    WAITING_FOR_NETWORK(Color(0xff9C27B0)),
}
