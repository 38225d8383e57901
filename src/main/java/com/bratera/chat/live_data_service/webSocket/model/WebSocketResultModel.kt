package com.bratera.chat.live_data_service.webSocket.model

/**
 * What the live chat connection reports on the bus besides chat updates.
 */
sealed class WebSocketResultModel {
    data class SuccessConnection(val message: String) : WebSocketResultModel()
    data class SuccessSubscription(val message: String) : WebSocketResultModel()
    data class AnyErrorOnConnectionOrSubscription(val message: String) : WebSocketResultModel()
}
