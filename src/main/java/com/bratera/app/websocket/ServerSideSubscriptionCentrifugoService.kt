/*
 * Wraps a Centrifuge client so that its listener callbacks become coroutine flows for the rest of
 * the app. connect launches a job on the service scope that may replace the client with a fresh
 * one and a fresh listener. That listener reports connection states into connectionFlow, which
 * keeps the latest state, and channel states into serverSideSubscribedChannelsFlow. Publications
 * pass through a buffered channel that is shared as publicationFlow. lastSuccessfulConnectedEvent
 * is set by onConnected, cleared on disconnects and errors, and read by isConnected, so a client
 * state of CONNECTED alone never counts as connected. destroy ends the scope, after which connect
 * does nothing.
 */
package com.bratera.app.websocket

import logging.logWithPrefix
import android.util.Log
import com.bratera.app.common.IODispatcher
import com.bratera.app.websocket.model.CentrifugoConnectionResultState
import com.bratera.app.websocket.model.CentrifugoSubscriptionResultState
import io.github.centrifugal.centrifuge.Client
import io.github.centrifugal.centrifuge.ClientState
import io.github.centrifugal.centrifuge.ConnectedEvent
import io.github.centrifugal.centrifuge.ConnectingEvent
import io.github.centrifugal.centrifuge.DisconnectedEvent
import io.github.centrifugal.centrifuge.ErrorEvent
import io.github.centrifugal.centrifuge.EventListener
import io.github.centrifugal.centrifuge.MessageEvent
import io.github.centrifugal.centrifuge.Options
import io.github.centrifugal.centrifuge.ReplyError
import io.github.centrifugal.centrifuge.ServerJoinEvent
import io.github.centrifugal.centrifuge.ServerLeaveEvent
import io.github.centrifugal.centrifuge.ServerPublicationEvent
import io.github.centrifugal.centrifuge.ServerSubscribedEvent
import io.github.centrifugal.centrifuge.ServerSubscribingEvent
import io.github.centrifugal.centrifuge.ServerUnsubscribedEvent
import io.github.centrifugal.centrifuge.SubscriptionState
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class ServerSideSubscriptionCentrifugoService @Inject constructor(
    @IODispatcher private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Replaced only inside connect under connectMutex. disconnect and the state queries read or
     * clear it without taking that lock.
     */
    private var client: Client? = null
    /**
     * The SupervisorJob keeps one failed coroutine from cancelling its siblings, while cancelling
     * serviceJob in destroy stops every coroutine launched from serviceScope, including the
     * publicationFlow sharing.
     */
    private val serviceJob = SupervisorJob()
    private val serviceScope = CoroutineScope(ioDispatcher + serviceJob)

    /**
     * With replay = 1, a new collector first gets the latest state. With no collectors, emit never
     * suspends and only swaps the replayed value.
     */
    internal val _connectionFlow =
        MutableSharedFlow<CentrifugoConnectionResultState>(
            replay = 1
        )
    val connectionFlow: SharedFlow<CentrifugoConnectionResultState> =
        _connectionFlow.asSharedFlow()

    /**
     * No replay and no buffer: a state emitted while nothing collects is lost, and while
     * collectors exist emit suspends until each has taken the value.
     */
    internal val _serverSideSubscribedChannelsFlow =
        MutableSharedFlow<CentrifugoSubscriptionResultState>()
    val serverSideSubscribedChannelsFlow: SharedFlow<CentrifugoSubscriptionResultState> =
        _serverSideSubscribedChannelsFlow.asSharedFlow()

    /**
     * send suspends once the default buffered capacity is full. receiveAsFlow hands each element
     * to one collector, and here that collector is the shareIn upstream.
     */
    internal val publicationInternalChannel = Channel<Pair<String, ByteArray>>(Channel.BUFFERED)
    /**
     * Upstream collection starts with the first subscriber and stops 5000 ms after the last one
     * leaves. While it is stopped, publications pile up in the channel, and with replay = 0 a new
     * subscriber sees only items it collects after joining.
     */
    val publicationFlow: SharedFlow<Pair<String, ByteArray>> =
        publicationInternalChannel.receiveAsFlow()
            .shareIn(
                scope = serviceScope,
                started = SharingStarted.WhileSubscribed(5000),
                replay = 0
            )

    /**
     * Serializes connect jobs, so two overlapping calls cannot each build and connect their own
     * client.
     */
    private val connectMutex = Mutex()
    internal var lastSuccessfulConnectedEvent: ConnectedEvent? = null

    /**
     * Seeds the replay slot so a collector that arrives before any connection attempt still
     * receives a state.
     */
    init {
        serviceScope.launch {
            _connectionFlow.emit(CentrifugoConnectionResultState.Idle)
        }
    }


    companion object {
        /**
         * Passed as an Int to Options.timeout in makeOptions. 3500 is matched against
         * DisconnectedEvent.code in onDisconnected and 109 against ReplyError.code in onError.
         */
        const val ConnectionTimeOut : Long = 5000
        const val CLIENT_ERROR_CODE_TOKEN_INVALID = 3500
        const val CLIENT_ERROR_CODE_BAD_REQUEST = 3501
        const val CLIENT_ERROR_CODE_TOKEN_EXPIRED = 109

    }

    /**
     * Logs from the first cause downward, so the error passed in is not itself printed here. Its
     * cause is level 1, the cause of that is level 2, and a null error logs nothing.
     */
    private fun logAllCauses(eventError: Throwable?) {
        var currentCause: Throwable? = eventError?.cause
        var causeLevel = 1
        while (currentCause != null) {
            Log.d(
                "SSSUB",
                "  Cause ($causeLevel): ${currentCause.javaClass.name} - ${currentCause.message}"
            )
            currentCause = currentCause.cause
            causeLevel++
        }
    }

    /**
     * A new listener is built for each client. Most callbacks log on the calling thread and then
     * emit from a launched coroutine, so the callback returns before the emit runs. onConnected
     * and onPublication instead start undispatched.
     */
    private fun makeEventListener(): EventListener {
        return object : EventListener() {

            override fun onConnected(client: Client?, event: ConnectedEvent?) {
                Log.d(
                    "SSSUB",
                    "CentrifugoService: Operation - Connected! Client : ${event?.client}, data: ${event?.data}"
                )
                // This coroutine starts undispatched, so lastSuccessfulConnectedEvent is set and
                // Connected is emitted or queued before the callback returns.
                serviceScope.launch(start = CoroutineStart.UNDISPATCHED) {
                    // A null event yields ConnectionFailed and leaves lastSuccessfulConnectedEvent
                    // untouched, so isConnected stays false if it was already null.
                    if (event != null) {
                        lastSuccessfulConnectedEvent = event
                        _connectionFlow.emit(CentrifugoConnectionResultState.Connected(event, "Operation - Connected! Client : ${event.client}, data: ${event.data}"))
                    } else {
                        _connectionFlow.emit(
                            CentrifugoConnectionResultState.ConnectionFailed(
                                "ConnectedEvent is null on successful connection callback.",
                                null
                            )
                        )
                    }
                }
            }


            override fun onConnecting(client: Client?, event: ConnectingEvent?) {
                Log.d(
                    "SSSUB",
                    "CentrifugoService: Operation - Connecting... (${event?.reason} - code=${event?.code.toString()})"
                )
                // Each callback launches its own coroutine, so on a multi-threaded dispatcher,
                // emits from callbacks fired close together can reach the flow in a different
                // order.
                serviceScope.launch {
                    _connectionFlow.emit(CentrifugoConnectionResultState.Connecting)
                }
            }


            override fun onDisconnected(client: Client?, event: DisconnectedEvent?) {
                logWithPrefix(
                    logPrefix = "CentrifugoService: ",
                    logMessage = "Operation - Disconnected: ${event?.reason}, code: ${event?.code.toString()}",
                    "SSSUB"
                )
                // Cleared on the callback thread before the emit runs, so isConnected turns false
                // at once.
                lastSuccessfulConnectedEvent = null
                serviceScope.launch {
                    // Code 3500 becomes InvalidToken(reason). Any other code, or a null event,
                    // becomes Disconnected with reason and code, both null when the event is null.
                    if (event?.code == CLIENT_ERROR_CODE_TOKEN_INVALID) {
                        _connectionFlow.emit(
                            CentrifugoConnectionResultState.InvalidToken(
                                event.reason
                            )
                        )
                    } else {
                        _connectionFlow.emit(
                            CentrifugoConnectionResultState.Disconnected(
                                event?.reason,
                                event?.code
                            )
                        )
                    }
                }
            }


            override fun onError(client: Client?, event: ErrorEvent?) {
                val eventError = event?.error
                val logMessage = "Operation - Error: ${eventError?.message}, httpResponseCode = ${event?.httpResponseCode.toString()}"
                val cause = eventError?.cause
                Log.d("SSSUB", "CentrifugoService: message = $logMessage, cause = $cause")

                eventError?.printStackTrace()
                serviceScope.launch {
                    // A ReplyError with code 109 becomes TokenExpired. Any other ReplyError code
                    // becomes ConnectionFailed carrying the error's cause. Any other error, and a
                    // null event, becomes ConnectionFailed carrying the error itself.
                    if (eventError is ReplyError) {
                        val errorCode: Int = eventError.code
                        Log.d("SSSUB", "CentrifugoService: ReplyError code = $errorCode")
                        when (errorCode) {
                            CLIENT_ERROR_CODE_TOKEN_EXPIRED -> {
                                _connectionFlow.emit(
                                    CentrifugoConnectionResultState.TokenExpired(
                                        logMessage
                                    )
                                )
                            }
                            else -> {
                                _connectionFlow.emit(
                                    CentrifugoConnectionResultState.ConnectionFailed(
                                        logMessage,
                                        cause
                                    )
                                )
                            }
                        }
                    } else {
                        _connectionFlow.emit(
                            CentrifugoConnectionResultState.ConnectionFailed(
                                logMessage,
                                eventError
                            )
                        )
                    }
                }
                // Runs on the callback thread right after the emit coroutine is launched, so the
                // cause lines may be logged before or after the state is emitted.
                logAllCauses(eventError)
                // Reset last connected event on any error
                lastSuccessfulConnectedEvent = null
            }

            override fun onJoin(client: Client?, event: ServerJoinEvent?) {
                super.onJoin(client, event)
            }

            override fun onLeave(client: Client?, event: ServerLeaveEvent?) {
                super.onLeave(client, event)
                val logMessage = " onLeave from channel ${event?.channel}"
                logWithPrefix(
                    logPrefix = "CentrifugoService: ",
                    logMessage = logMessage,
                    "SSSUB"
                )
                // A leave event without a channel name is only logged, and no Left state is
                // emitted.
                event?.channel?.let { channel ->
                    serviceScope.launch {
                        _serverSideSubscribedChannelsFlow.emit(
                            CentrifugoSubscriptionResultState.Left(channel, logMessage)
                        )
                    }
                }
            }

            /**
             * Only logs; server messages reach none of the flows.
             */
            override fun onMessage(client: Client?, event: MessageEvent?) {
                super.onMessage(client, event)
                logWithPrefix(
                    logPrefix = "CentrifugoService: ",
                    logMessage = " onMessage from channel=${event?.data}",
                    "SSSUB"
                )
            }

            override fun onPublication(client: Client?, event: ServerPublicationEvent?) {
                val channel = event?.channel
                // Null data becomes an empty array, so publicationFlow always carries a non-null
                // ByteArray. An event with a null channel is dropped in the else branch.
                val data = event?.data ?: ByteArray(0) // Ensure data is non-null
                val pubInfo = event?.info

                if (channel != null) { // Data can be empty, ensure channel is not
                    Log.d("SSSUB", "CentrifugoService: Publication on client = $client, channel '${channel}', Data size: ${data.size}")

                    // Undispatched, so send runs on the callback thread and, when the buffer has
                    // room, queues the item before the callback returns, keeping consecutive
                    // publications in arrival order. A full buffer suspends the coroutine, which
                    // then resumes on the dispatcher.
                    serviceScope.launch(start = CoroutineStart.UNDISPATCHED) {
                        try {
                            // After destroy closes the channel, send throws, and that exception is
                            // logged here rather than escaping the coroutine.
                            publicationInternalChannel.send(channel to data)
                        } catch (e: Exception) {
                            logWithPrefix(
                                logPrefix = "CentrifugoService: Error sending publication to internal channel: ",
                                logMessage = "${e.message}",
                                "SSSUB"
                            )
                        }
                    }
                } else {
                    Log.d("SSSUB", "CentrifugoService: onPublication (ServerPublicationEvent) received with null channel or event.")
                }
            }

            override fun onSubscribed(client: Client?, event: ServerSubscribedEvent?) {

                // The recovery flags appear only in the message text. The Subscribed state itself
                // carries the channel name and the message.
                event?.channel?.let { channelName ->
                    val logMessage = "Confirmed subscribed to channel '$channelName'. Recovered: ${event.recovered}, Was Recovering: ${event.wasRecovering()}"
                    logWithPrefix(
                        logPrefix = "CentrifugoService: ",
                        logMessage = logMessage,
                        "SSSUB"
                    )
                    serviceScope.launch {
                        _serverSideSubscribedChannelsFlow.emit(
                            CentrifugoSubscriptionResultState.Subscribed(channelName, logMessage)
                        )
                    }
                }
            }

            override fun onSubscribing(client: Client?, event: ServerSubscribingEvent?) {
                super.onSubscribing(client, event)
                val log = " onMessage from channel=${event?.channel}"
                logWithPrefix(
                    logPrefix = "CentrifugoService: ",
                    logMessage = log,
                    "SSSUB"
                )
                // Emits Subscribing for the channel, and like the other subscription states it is
                // lost when nothing collects serverSideSubscribedChannelsFlow.
                event?.channel?.let { channel ->
                    serviceScope.launch {
                        _serverSideSubscribedChannelsFlow.emit(
                            CentrifugoSubscriptionResultState.Subscribing(channel, log)
                        )
                    }
                }
            }

            override fun onUnsubscribed(client: Client?, event: ServerUnsubscribedEvent?) {
                val log = " onUnsubscribed from channel ${event?.channel}"
                logWithPrefix(
                    logPrefix = "CentrifugoService: ",
                    logMessage = log,
                    "SSSUB"
                )
                // A null channel means nothing is emitted, matching the other subscription
                // callbacks.
                event?.channel?.let { channel ->
                    serviceScope.launch {
                        _serverSideSubscribedChannelsFlow.emit(
                            CentrifugoSubscriptionResultState.Unsubscribed(channel, log)
                        )
                    }
                }
            }
        }
    }

    /**
     * Each call builds new Options, so connect never shares option objects between clients.
     */
    private fun makeOptions(): Options {
        val opts = Options()
        opts.timeout = ConnectionTimeOut.toInt()
        return opts
    }


    /**
     * The returned Job completes once the attempt has been started or skipped, not when the server
     * answers. The outcome arrives later on connectionFlow through the listener.
     */
    fun connect(url: String, token: String, forceReconnect: Boolean): Job {
        return serviceScope.launch {
            connectMutex.withLock {
                Log.d("SSSUB", "CentrifugoService: connect: isConnected = ${isConnected()}, lastSuccessfulConnectedEvent= ${lastSuccessfulConnectedEvent.toString()}, url = $url, token = ***, forceReconnect = $forceReconnect, ")
                // Starts a new attempt when forced, when not connected, or when no event is
                // recorded. For example, a client in state CONNECTED whose onConnected has not yet
                // run makes isConnected false, so this branch is taken.
                if (forceReconnect || !isConnected() || lastSuccessfulConnectedEvent == null) {
                    // Unless forced, an attempt whose client is still CONNECTING is left alone,
                    // and only Connecting is re-emitted.
                    if (forceReconnect || !isConnecting()) {
                        try {
                            val opts = makeOptions()
                            val listener = makeEventListener()
                            // The old listener still refers to this service's flows and
                            // lastSuccessfulConnectedEvent, so any callback it delivers after this
                            // point updates the same shared state.
                            client?.disconnect()
                            client = null
                            client = Client(url, opts, listener)
                            // The token is set before connect so that the first connect request
                            // carries it.
                            client?.setToken(token)
                            client?.connect() // The listener will handle the result
                        } catch (e: Exception) {
                            val errorMessage = "Connection setup error: ${e.message}"
                            Log.d("SSSUB", "CentrifugoService: $errorMessage")
                            _connectionFlow.emit(
                                CentrifugoConnectionResultState.ConnectionFailed(errorMessage, e)
                            )
                        }
                    } else {
                        Log.d("SSSUB", "CentrifugoService: Connection attempt already in progress.")
                        _connectionFlow.emit(CentrifugoConnectionResultState.Connecting)
                    }
                } else {
                    // Re-emits Connected with the cached event, so collectors get a fresh
                    // Connected value even though the replay slot already holds a state.
                    Log.d("SSSUB", "CentrifugoService: Already connected and not forcing reconnect. Using last known event.")
                    lastSuccessfulConnectedEvent?.let {
                        _connectionFlow.emit(
                            CentrifugoConnectionResultState.Connected(it, "Using last known event.")
                        )
                    }
                }
            }
        }
    }

    /**
     * The order matters: the client is dropped first, then closing the channel makes later sends
     * fail, then cancelling the scope stops sharing and emits. A default-start launch on the
     * cancelled scope never runs its body, so a destroyed instance ignores later connect calls.
     */
    fun destroy() {
        disconnect()

        publicationInternalChannel.close()

        serviceJob.cancel()
        Log.d("SSSUB", "CentrifugoService: Service destroyed and resources released.")
    }

    /**
     * Does not take connectMutex and does not reset lastSuccessfulConnectedEvent. isConnected is
     * false anyway because client is now null.
     */
    fun disconnect() {
        client?.disconnect()
        client = null
        Log.d("SSSUB", "CentrifugoService: Client disconnected command issued.")
    }

    /**
     * Returns the recorded event only while isConnected holds, so a stale event is never handed
     * out after the client leaves CONNECTED.
     */
    fun getCurrentConnectEvent(): ConnectedEvent? {
        return if (isConnected()) lastSuccessfulConnectedEvent else null
    }

    /**
     * Both the client state and a recorded ConnectedEvent are required. A client that reports
     * CONNECTED before onConnected has run counts as not connected.
     */
    fun isConnected(): Boolean {
        // A null client gives a null state, which is never CONNECTED, so the result is false.
        return client?.state == ClientState.CONNECTED && lastSuccessfulConnectedEvent != null
    }

    /**
     * connect uses this to avoid starting a second attempt unless forceReconnect is set.
     */
    fun isConnecting(): Boolean {
        return client?.state == ClientState.CONNECTING
    }

    fun isSubscribed(channel: String): Boolean {
        // Only SUBSCRIBED gives true. null covers both a missing client and getSubscription
        // returning null for that channel.
        return when (client?.getSubscription(channel)?.state) {
            SubscriptionState.SUBSCRIBED -> true
            SubscriptionState.UNSUBSCRIBED -> false
            SubscriptionState.SUBSCRIBING -> false
            null -> false
        }
    }


    /**
     * The string is sent as UTF-8 bytes. With no client nothing is published, and the publish
     * result is only logged, never emitted to a flow.
     */
    fun sendData(channel: String, dataJsonString: String) {
        Log.d("SSSUB", "CentrifugoService: sendData to channel: ${channel}, dataJsonString = ${dataJsonString}")
        client?.publish(
            channel,
            dataJsonString.toByteArray()
        ) { error, result ->
            Log.d("SSSUB", "CentrifugoService: sendData: error = $error, result = $result")
        }
    }
}
