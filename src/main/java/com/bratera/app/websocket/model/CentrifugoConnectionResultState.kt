/*
 * Closed set of Centrifugo connection states, so a when over it can be exhaustive. Idle and
 * Connecting carry no data. Connected keeps the library event and a log text. Token problems are
 * separate from general failures.
 */
package com.bratera.app.websocket.model

import io.github.centrifugal.centrifuge.ConnectedEvent

sealed class CentrifugoConnectionResultState {
    data object Idle : CentrifugoConnectionResultState()
    data object Connecting : CentrifugoConnectionResultState()
    data class Connected(
        val event: ConnectedEvent,
        val logMessage: String
    ) : CentrifugoConnectionResultState()
    /**
     * The reason and code are both nullable, so a disconnect can be reported without either.
     */
    data class Disconnected(
        val reason: String?,
        val code: Int?
    ) : CentrifugoConnectionResultState()
    /**
     * The reason is required, but the cause may be null when no exception exists.
     */
    data class ConnectionFailed(
        val reason: String,
        val cause: Throwable?
    ) : CentrifugoConnectionResultState()
    data class InvalidToken(val reason: String) : CentrifugoConnectionResultState()
    data class TokenExpired(val reason: String) : CentrifugoConnectionResultState()
}
