/*
 * Sends a successful connection's message to the fragment's listener, if one is set, as a live
 * chat connection status.
 */
package com.bratera.chat.chat.presentation.ui

import com.bratera.chat.live_data_service.webSocket.model.WebSocketResultModel

suspend fun handleSuccessConnection(
    state: WebSocketResultModel.SuccessConnection,
    fragment: ChatFragment
) {
    fragment.listener?.onLiveChatConnectionStatus(state.message)
}
