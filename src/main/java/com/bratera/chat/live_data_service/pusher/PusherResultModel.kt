package com.bratera.chat.live_data_service.pusher

/**
 * What the Pusher subscription reports on the bus besides chat updates.
 */
sealed class PusherResultModel {
    data class ConnectionStateChanged(val message: String) : PusherResultModel()
    data class AnyErrorOnConnectionOrSubscription(val message: String) : PusherResultModel()
}
