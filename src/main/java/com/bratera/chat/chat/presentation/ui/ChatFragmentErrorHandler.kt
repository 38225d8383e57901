/*
 * Passes the message of a live-chat connection or subscription error to the fragment's listener,
 * but only while the view model's send-errors flag is on.
 */
package com.bratera.chat.chat.presentation.ui

import com.bratera.chat.live_data_service.pusher.PusherResultModel

internal suspend fun ChatFragment.onAnyErrorOnConnectionOrSubscription(event: PusherResultModel.AnyErrorOnConnectionOrSubscription) {
    when (viewModel.shouldSendErrorsFeatureFlag()) {
        true -> listener?.onLiveChatErrorHappened(event.message)
        false -> {}
    }
}
