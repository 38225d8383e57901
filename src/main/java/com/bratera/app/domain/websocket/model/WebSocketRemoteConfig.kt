/*
 * Gson maps the snake_case JSON keys through @SerializedName onto the WebSocket transport
 * settings, with retry and token-fetch settings in nested models. Each model's companion object
 * holds a complete fallback instance, and the outer fallback is built from the nested ones.
 */
package com.bratera.app.domain.websocket.model

import com.google.gson.annotations.SerializedName

/**
 * Remote configuration model for WebSocket transport.
 */
data class WebSocketRemoteConfig(
    @SerializedName("centrifugo_url") val centrifugoUrl: String,
    @SerializedName("ping_host") val pingHost: String,
    @SerializedName("ping_timeout_ms") val pingTimeoutMs: Int,
    @SerializedName("events_buffer_capacity") val eventsBufferCapacity: Int,
    @SerializedName("token_fetch") val tokenFetch: TokenFetch,
    @SerializedName("connection_retry") val connectionRetry: ConnectionRetry,
) {
    /**
     * Connection retry configuration model.
     * Controls WebSocket connection retry timing and limits.
     */
    data class ConnectionRetry(
        @SerializedName("max_retries") val maxRetries: Int,
        @SerializedName("initial_retry_delay_ms") val initialRetryDelayMs: Long,
        @SerializedName("max_retry_delay_ms") val maxRetryDelayMs: Long,
    ) {
        companion object {
            /**
             * Fallback retry settings: the delay starts at 5000 ms with a 30000 ms ceiling, and up
             * to 1000 retries are allowed.
             */
            val default = ConnectionRetry(
                maxRetries = 1000,
                initialRetryDelayMs = 5000L,
                maxRetryDelayMs = 30000L,
            )
        }
    }

    /**
     * Token fetch configuration model.
     * Controls WebSocket connection token fetching behavior.
     */
    data class TokenFetch(
        @SerializedName("initial_backoff_ms") val initialBackoffMs: Long,
        @SerializedName("max_backoff_ms") val maxBackoffMs: Long,
        @SerializedName("backoff_multiplier") val backoffMultiplier: Double,
        @SerializedName("max_retry_attempts") val maxRetryAttempts: Int,
        @SerializedName("jitter_factor") val jitterFactor: Double,
    ) {
        companion object {
            /**
             * Fallback token-fetch settings. If each backoff is the previous one times 3.0 and is
             * capped at maxBackoffMs, the delays run 1000, 3000, 9000, 27000 ms and then stay at
             * 30000 ms, for at most 10 attempts, with jitter of 0.20.
             */
            val default = TokenFetch(
                initialBackoffMs = 1000L,
                maxBackoffMs = 30000L,
                backoffMultiplier = 3.0,
                maxRetryAttempts = 10,
                jitterFactor = 0.20,
            )
        }
    }

    companion object {
        /**
         * Reuses the nested defaults, so changing TokenFetch.default or ConnectionRetry.default
         * also changes this instance.
         */
        val default = WebSocketRemoteConfig(
            centrifugoUrl = "wss://wsocket.marketplace.example/connection/websocket",
            pingHost = "https://arvancloud.ir/",
            pingTimeoutMs = 1000,
            eventsBufferCapacity = 64,
            tokenFetch = TokenFetch.default,
            connectionRetry = ConnectionRetry.default,
        )
    }
}
