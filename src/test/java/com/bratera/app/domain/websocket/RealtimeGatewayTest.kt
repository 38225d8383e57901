package com.bratera.app.domain.websocket

import android.app.Application
import com.bratera.app.api.chat.source.remote.ChatApiDataSource
import com.bratera.app.api.chat.v1.model.WebSocketTokenResponseModel
import com.bratera.app.common.NetworkChecker
import com.bratera.app.common.DataWrapper
import com.bratera.app.domain.websocket.model.CentrifugoChannelDataModel
import com.bratera.app.domain.websocket.model.CentrifugoResult
import com.bratera.app.domain.websocket.model.WebSocketRemoteConfig
import com.bratera.app.websocket.ServerSideSubscriptionCentrifugoService
import com.bratera.app.websocket.model.CentrifugoConnectionResultState
import com.bratera.app.websocket.model.CentrifugoSubscriptionResultState
import com.bratera.app.websocket.store.CentrifugoTokenStoreImpl
import com.google.gson.Gson
import java.lang.reflect.Proxy
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The realtime connection — its token comes from the chat API once and is kept; the socket client's
 * connection, subscription and publication states reach the app as gateway events, and data goes out only on a
 * subscribed channel. The real gateway, socket service and token store; the chat API is a proxy, and the socket
 * client's callbacks are played into the service's flows (no socket is opened).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RealtimeGatewayTest {
    private val pending = ArrayDeque<Runnable>()
    private val io = Executor { pending.addLast(it) }.asCoroutineDispatcher()
    private fun runPending() { while (pending.isNotEmpty()) pending.removeFirst().run() }

    /** Plays what the socket client's callbacks do: emit on the service's scope, then let everything run. */
    private fun client(block: suspend () -> Unit) {
        CoroutineScope(io).launch { block() }
        runPending()
    }

    private var tokenCalls = 0
    private val chat = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ChatApiDataSource::class.java)) { _, method, _ ->
        if (method.name != "getWebSocketToken") throw UnsupportedOperationException(method.name)
        tokenCalls++
        DataWrapper.Success(Gson().fromJson("""{"data":"ws-token"}""", WebSocketTokenResponseModel::class.java))
    } as ChatApiDataSource
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("auth_prefs", 0)
    private val repository = CentrifugoRepository(chat, CentrifugoTokenStoreImpl(prefs))
    private val service = ServerSideSubscriptionCentrifugoService(io)
    private val gateway = ServerSideSubscriptionCentrifugoGatewayImpl(service, repository, NetworkChecker(Dispatchers.Unconfined), io)

    @Test
    fun socketStatesBecomeAppEventsAndTheTokenIsFetchedOnce() {
        val events = mutableListOf<CentrifugoResult>()
        gateway.events.onEach { events += it }.launchIn(CoroutineScope(io))
        runPending()

        client {
            service._connectionFlow.emit(CentrifugoConnectionResultState.Connecting)
            service._serverSideSubscribedChannelsFlow.emit(CentrifugoSubscriptionResultState.Subscribed("personal:5", "ok"))
        }
        client { service.publicationInternalChannel.send("personal:5" to """{"type":"new_message"}""".toByteArray()) }
        assertEquals(
            listOf(
                CentrifugoResult.Connecting, CentrifugoResult.ServerSideSubscribed("personal:5", "ok"),
                CentrifugoResult.Published(CentrifugoChannelDataModel("personal:5", """{"type":"new_message"}"""))
            ),
            events
        )
        assertEquals(true, gateway.sendData("{}"))

        client { service._serverSideSubscribedChannelsFlow.emit(CentrifugoSubscriptionResultState.Left("personal:5", "bye")) }
        assertEquals(CentrifugoResult.Left("personal:5", "bye"), events.last())
        assertEquals(false, gateway.sendData("{}"))

        // Connecting asks the chat API for the socket token once; a later connect reuses the stored one.
        // (The socket connect itself is left queued, so no socket is opened.)
        runBlocking { gateway.connect(WebSocketRemoteConfig.default) }
        runBlocking { gateway.connect(WebSocketRemoteConfig.default) }
        assertEquals(1, tokenCalls)
        assertEquals("ws-token", repository.let { runBlocking { it.getToken() } }.let { (it as DataWrapper.Success).data })
    }
}
