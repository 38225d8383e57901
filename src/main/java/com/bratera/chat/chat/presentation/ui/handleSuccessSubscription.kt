/*
 * Sends a successful subscription's message to the fragment's listener, if one is set, through the
 * same connection status callback that connections use.
 */
package com.bratera.chat.chat.presentation.ui

import com.bratera.chat.live_data_service.webSocket.model.WebSocketResultModel

suspend fun handleSuccessSubscription(
    state: WebSocketResultModel.SuccessSubscription,
    fragment: ChatFragment
) {
    fragment.listener?.onLiveChatConnectionStatus(state.message)
}
