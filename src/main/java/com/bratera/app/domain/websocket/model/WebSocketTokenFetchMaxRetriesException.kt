package com.bratera.app.domain.websocket.model

/**
 * Thrown when WebSocket connection token fetch exceeds max retries.
 */
class WebSocketTokenFetchMaxRetriesException(message: String) : Exception(message)
