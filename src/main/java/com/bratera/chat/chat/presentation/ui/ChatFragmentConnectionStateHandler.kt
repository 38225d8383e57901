/*
 * Forwards the message text of each live-chat connection state change to the fragment's listener,
 * if one is attached.
 */
package com.bratera.chat.chat.presentation.ui

import com.bratera.chat.live_data_service.pusher.PusherResultModel

internal suspend fun ChatFragment.onConnectionStateChanged(event: PusherResultModel.ConnectionStateChanged) {
    val message = event.message
    listener?.onLiveChatConnectionStatus(message)
}
