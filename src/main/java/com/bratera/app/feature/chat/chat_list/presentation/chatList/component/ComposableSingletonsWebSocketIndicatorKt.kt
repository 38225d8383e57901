/*
 * Wraps WebSocketIndicator in three fixed lambdas, one for each of the CONNECTED, DISCONNECTED and
 * CONNECTING states, so each of those indicators can be shown without building a new lambda.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList.component

import androidx.compose.runtime.Composable

import com.bratera.app.feature.chat.chat_list.domain.model.WebSocketConnectionState

/**
 * Indicator contents for each connection state.
 */
object ComposableSingletonsWebSocketIndicatorKt {
    /**
     * Each lambda passes only connectionState, so the indicator's other parameters keep their
     * defaults.
     */
    internal val lambda1: @Composable () -> Unit = {
        WebSocketIndicator(
            connectionState = WebSocketConnectionState.CONNECTED,
        )
    }

    internal val lambda2: @Composable () -> Unit = {
        WebSocketIndicator(
            connectionState = WebSocketConnectionState.DISCONNECTED,
        )
    }

    internal val lambda3: @Composable () -> Unit = {
        WebSocketIndicator(
            connectionState = WebSocketConnectionState.CONNECTING,
        )
    }
}
