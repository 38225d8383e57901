package com.bratera.chat.live_data_service.webSocket

import com.bratera.app.domain.websocket.ServerSideSubscriptionCentrifugoGateway
import com.bratera.app.domain.websocket.model.CentrifugoResult
import com.bratera.app.domain.websocket.model.WebSocketRemoteConfig
import com.bratera.chat.ChatUserSession
import com.bratera.chat.live_data_service.webSocket.model.MessageUpdateDataByWebSocketDomainModel
import com.bratera.chat.live_data_service.webSocket.model.WebSocketResultModel
import com.bratera.chat.live_data_service.webSocket.model.WebSocketSubscriptionChannel
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import me.kosert.flowbus.GlobalBus

/**
 * Connects the app's Centrifugo gateway, whose server subscribes the connection to the user's
 * channels, and posts its connection results and chat updates on the bus.
 */
class WebSocketSubscriptionUseCase(
    private val centrifugoGateway: ServerSideSubscriptionCentrifugoGateway,
    private val gson: Gson,
    dispatcher: CoroutineDispatcher
) {
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    private var eventsJob: Job? = null

    /** The token the gateway fetches names the user, so the session only marks who is signed in. */
    fun subscribeByChannel(channel: WebSocketSubscriptionChannel, userSession: ChatUserSession) {
        listen()
        scope.launch {
            if (!centrifugoGateway.isConnected() && !centrifugoGateway.isConnecting())
                centrifugoGateway.connect(WebSocketRemoteConfig.default)
        }
    }

    fun reConnectToCentrifugeClient(userSession: ChatUserSession) {
        listen()
        scope.launch {
            centrifugoGateway.disconnect()
            centrifugoGateway.connect(WebSocketRemoteConfig.default)
        }
    }

    /** Keeps listening, so a later reconnect is reported. */
    fun disconnect() {
        scope.launch { centrifugoGateway.disconnect() }
    }

    fun close() {
        eventsJob?.cancel()
        eventsJob = null
        disconnect()
    }

    private fun listen() {
        if (eventsJob?.isActive == true) return
        eventsJob = centrifugoGateway.events.onEach { result ->
            toBusEvent(result)?.let { GlobalBus.post(it) }
        }.launchIn(scope)
    }

    private fun toBusEvent(result: CentrifugoResult): Any? = when (result) {
        is CentrifugoResult.Connected -> WebSocketResultModel.SuccessConnection(result.logMessage)
        is CentrifugoResult.ServerSideSubscribed -> WebSocketResultModel.SuccessSubscription(result.logMessage)
        is CentrifugoResult.Disconnected -> WebSocketResultModel.AnyErrorOnConnectionOrSubscription(result.toString())
        is CentrifugoResult.Unsubscribed -> WebSocketResultModel.AnyErrorOnConnectionOrSubscription(result.errorMessage)
        // A payload that is not a chat update is dropped.
        is CentrifugoResult.Published -> runCatching {
            gson.fromJson(result.data.jsonString, MessageUpdateDataByWebSocketDomainModel::class.java)
        }.getOrNull()
        else -> null
    }
}
