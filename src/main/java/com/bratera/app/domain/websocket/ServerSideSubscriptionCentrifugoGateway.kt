/*
 * Contract for a Centrifugo websocket client: suspend calls manage the connection lifecycle,
 * events streams results as a Flow, and the state checks and sendData return synchronously.
 */
package com.bratera.app.domain.websocket

import com.bratera.app.domain.websocket.model.CentrifugoResult
import com.bratera.app.domain.websocket.model.WebSocketRemoteConfig
import kotlinx.coroutines.flow.Flow

interface ServerSideSubscriptionCentrifugoGateway {
    val events: Flow<CentrifugoResult>

    suspend fun connect(remoteConfig: WebSocketRemoteConfig)
    suspend fun disconnect()
    suspend fun destroy()

    fun isConnected(): Boolean
    fun isConnecting(): Boolean
    fun isSubscribed(): Boolean
    fun sendData(dataJsonString: String): Boolean
}
