/*
 * Passes a connection or subscription error message to the fragment's listener only when the
 * feature flag is on and a listener is set.
 */
package com.bratera.chat.chat.presentation.ui

import com.bratera.chat.live_data_service.webSocket.model.WebSocketResultModel

suspend fun handleAnyErrorOnConnectionOrSubscription(
    state: WebSocketResultModel.AnyErrorOnConnectionOrSubscription,
    fragment: ChatFragment
) {
    if (fragment.viewModel.shouldSendErrorsFeatureFlag()) {
        fragment.listener?.onLiveChatErrorHappened(state.message)
    }
}
