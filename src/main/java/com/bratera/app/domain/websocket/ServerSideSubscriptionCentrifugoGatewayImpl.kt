/*
 * Turns a websocket service's connection, subscription and publication flows into one stream of
 * CentrifugoResult events, and adds token fetching and reconnection with backoff. At construction
 * it starts three collectors in its own scope, one per service flow, and they all emit into a
 * single shared flow. connect stores the remote config and runs getTokenAndConnect, which retries
 * the token fetch with jittered backoff and then calls the service. Failure states from the
 * connection flow go through handleConnectionRetries, which waits with an exponential delay and
 * calls getTokenAndConnect again until overallConnectionAttempts reaches the configured limit;
 * only a Connected state resets that counter. The channel recorded by the subscription collector
 * decides whether sendData sends anything, and destroy cancels the scope, which ends all
 * collectors.
 */
package com.bratera.app.domain.websocket

import android.util.Log

import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.IODispatcher
import com.bratera.app.common.NetworkChecker
import com.bratera.app.domain.websocket.model.CentrifugoChannelDataModel
import com.bratera.app.domain.websocket.model.CentrifugoResult
import com.bratera.app.domain.websocket.model.WebSocketRemoteConfig
import com.bratera.app.domain.websocket.model.WebSocketTokenFetchMaxRetriesException
import com.bratera.app.websocket.ServerSideSubscriptionCentrifugoService
import com.bratera.app.websocket.model.CentrifugoSubscriptionResultState

import java.nio.charset.StandardCharsets

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.math.min
import kotlin.math.pow
import kotlin.random.Random

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Scoped as a singleton, so every consumer shares one set of collectors, one attempt counter and
 * one events flow.
 */
@Singleton
class ServerSideSubscriptionCentrifugoGatewayImpl @Inject constructor(
    private val service: ServerSideSubscriptionCentrifugoService,
    private val centrifugoRepository: CentrifugoRepository,
    private val networkChecker: NetworkChecker,
    @IODispatcher private val ioDispatcher: CoroutineDispatcher
) : ServerSideSubscriptionCentrifugoGateway {

    init {
        Log.d("SSSUB", "✅ NEW INSTANCE CREATED - ID: ${this.hashCode()}")
    }

    /**
     * A SupervisorJob keeps a failure in one collector from cancelling the other two. Once destroy
     * cancels it, gatewayScope cannot launch anything again.
     */
    private val serviceJob: CompletableJob = SupervisorJob()
    private val gatewayScope = CoroutineScope(ioDispatcher + serviceJob)

    /**
     * With no replay, events emitted while nobody collects are lost. The 256-slot buffer lets emit
     * return at once until it fills; after that the emitting collector suspends.
     */
    private val _events =
        MutableSharedFlow<CentrifugoResult>(extraBufferCapacity = 256) // Add extraBufferCapacity

    override val events: SharedFlow<CentrifugoResult> = _events.asSharedFlow()

    /**
     * Set only by Subscribed and cleared by Subscribing, Unsubscribed and Left. Non-null means
     * isSubscribed is true and sendData has a target channel.
     */
    private var serverSideSubscribedChannel: String? = null

    /**
     * Holds the default until connect replaces it. Limits, delays, URL and ping host are read from
     * it at each use, so a later connect also changes pending retries.
     */
    private var remoteConfig = WebSocketRemoteConfig.default
    /**
     * Incremented by each getTokenAndConnect and set to 0 only when a Connected state arrives. It
     * is checked against connectionRetry.maxRetries and used as the backoff exponent.
     */
    private var overallConnectionAttempts = 0

    /**
     * Must stay below the gatewayScope and _events initializers. Property initializers and init
     * blocks run in textual order, so moving this up would launch collectors into a null scope.
     */
    init {
        setupEventListeners()
    }

    /**
     * Returns the first token the repository delivers, trying at most maxRetryAttempts times.
     * Between failures it emits a status event, sleeps and grows the delay. If maxRetryAttempts is
     * zero or less the loop never runs and the method throws at once.
     */
    private suspend fun fetchConnectionToken(): String {
        var attempt = 0
        var currentDelay = remoteConfig.tokenFetch.initialBackoffMs

        while (attempt < remoteConfig.tokenFetch.maxRetryAttempts) {
            val tokenResult = centrifugoRepository.getToken()
            when (tokenResult) {
                is DataWrapper.Success -> {
                    return tokenResult.data
                }

                is DataWrapper.Failure -> {
                    attempt++
                    if (attempt >= remoteConfig.tokenFetch.maxRetryAttempts) {
                        println("SSSUB: TokenProvider: Max retry attempts reached for fetching token.")
                        break
                    }

                    // Calculate jitter: +/- (jitterFactor * currentDelay / 2)
                    val jitterRange = currentDelay * remoteConfig.tokenFetch.jitterFactor
                    // Example: currentDelay 1000 and jitterFactor 0.2 give a range of 200, so the
                    // jitter lies in [-100, 100) and the sleep is between 900 and 1100 ms.
                    val jitterValue = ((Random.nextDouble() - 0.5) * jitterRange).toLong()
                    // The jitter is at most half the range, so this floor only matters when
                    // jitterFactor exceeds 2.
                    val delayWithJitter = (currentDelay + jitterValue).coerceAtLeast(0)

                    Log.d("SSSUB", "TokenProvider: Retrying in ${delayWithJitter}ms...")

                    // NoInternet is sent only when the error is an IOError and the quick check
                    // also fails. Any other error, or a reachable network, gives GetTokenError.
                    // The check adds network probes before every sleep.
                    if (tokenResult.error is DataError.API.IOError &&
                        !isInternetAvailableFast()
                    ) {
                        _events.emit(
                            CentrifugoResult.Disconnected.NoInternet(
                                "TokenProvider: Retrying in ${delayWithJitter}ms..."
                            )
                        )
                    } else {
                        _events.emit(
                            CentrifugoResult.Disconnected.GetTokenError(tokenResult.error)
                        )
                    }

                    delay(delayWithJitter)

                    // Example: initial 500, multiplier 2, cap 4000 give sleeps of 500, 1000, 2000,
                    // 4000, 4000.
                    currentDelay =
                        (currentDelay * remoteConfig.tokenFetch.backoffMultiplier)
                            .toLong().coerceAtMost(remoteConfig.tokenFetch.maxBackoffMs)
                }
            }
        }
        // Reached only by the break or an empty loop. getTokenAndConnect catches it.
        throw WebSocketTokenFetchMaxRetriesException("Failed to fetch token after ${remoteConfig.tokenFetch.maxRetryAttempts} attempts.")
    }

    /**
     * The attempt is counted before the token fetch, so handleConnectionRetries sees a count that
     * includes this try. The catches turn failures into events instead of throwing, so the calling
     * collector keeps running.
     */
    private suspend fun getTokenAndConnect() {
        overallConnectionAttempts++
        Log.d("SSSUB", "overallConnectionAttempts: $overallConnectionAttempts")
        try {
            val currentToken = fetchConnectionToken()
            service.connect(
                remoteConfig.centrifugoUrl,
                currentToken,
                overallConnectionAttempts == 0
            )
        } catch (e: WebSocketTokenFetchMaxRetriesException) {
            Log.d("SSSUB", "Max retries for token fetch reached. Aborting sequence.", e)
            val errorMessage =
                "Failed to fetch token after ${remoteConfig.tokenFetch.maxRetryAttempts} retries: ${e.message}"
            _events.emit(CentrifugoResult.Disconnected.MaxRetryReached(errorMessage))
        } catch (e: CancellationException) {
            // Rethrown so that cancellation from destroy is not turned into an error event by the
            // Throwable branch below.
            throw e
        } catch (e: Throwable) {
            Log.d("SSSUB", "try service to connect exception : message=${e.message}")
            // Any other failure, including one thrown by service.connect, is reported as a token
            // IOError. A null message becomes "unknown".
            _events.emit(CentrifugoResult.Disconnected.GetTokenError(DataError.API.IOError(e.message ?: "unknown")))
        }
    }

    /**
     * Every failure state from the connection flow ends here. It runs inside the connection
     * collector, so while it sleeps that collector handles no further connection states.
     */
    private suspend fun handleConnectionRetries(errorMsg: String?) {
        Log.d("SSSUB", "gateway: errorMsg = $errorMsg")
        // Only Connected resets the counter. Once the limit is hit, each later failure re-emits
        // MaxRetryReached and starts no new attempt.
        if (overallConnectionAttempts >= remoteConfig.connectionRetry.maxRetries) {
            val errorMessage =
                "Failed to establish connection after ${remoteConfig.connectionRetry.maxRetries} retries: $errorMsg"
            Log.d("SSSUB", "gateway: Max connection retries reached. Giving up.")
            _events.emit(
                CentrifugoResult.Disconnected.MaxRetryReached(errorMessage)
            )
            return // Stop retrying
        }

        // Calculate delay with exponential backoff
        val multiplier = 2.0.pow((overallConnectionAttempts - 1).toDouble()).toLong()
        val delayTime = min(
            remoteConfig.connectionRetry.initialRetryDelayMs * multiplier,
            remoteConfig.connectionRetry.maxRetryDelayMs
        )

        Log.d(
            "SSSUB",
            "gateway:overallConnectionAttempts = $overallConnectionAttempts, Will retry connection in delayTime= $delayTime, ${delayTime / 1000} seconds..."
        )

        // Seconds come from integer division, so 1500 ms is shown as 1.
        if (!isInternetAvailableFast()) {
            Log.d("SSSUB", "gateway: isInternetAvailableFast=false")
            _events.emit(
                CentrifugoResult.Disconnected.NoInternet(
                    "Will retry connection in ${delayTime / 1000} seconds..."
                )
            )
        } else {
            Log.d("SSSUB", "gateway: isInternetAvailableFast=true")
            _events.emit(
                CentrifugoResult.Disconnected.ConnectionError(
                    "Will retry connection in ${delayTime / 1000} seconds... by error: $errorMsg"
                )
            )
        }

        delay(delayTime)

        // CHECK CONNECTION STATE BEFORE RETRYING!
        if (isConnected()) {
            Log.d("SSSUB", "Already connected after delay, skipping retry")
            return
        }

        if (isConnecting()) {
            Log.d("SSSUB", "Connection already in progress after delay, skipping retry")
            return
        }

        getTokenAndConnect() // This will increment overallConnectionAttempts and retry
    }

    /**
     * A null code or reason is written into the message as the text "null".
     */
    private suspend fun handleDisconnectedAndRetry(reason: String?, code: Int?) {
        handleConnectionRetries("Connection failed with code = $code and reason: $reason")
    }

    private suspend fun handleExpiredTokenAndRetry(reason: String?) {
        Log.d("SSSUB", "gateway: Expired token (Caught TokenExpiredException). Error: $reason")
        // Clears the saved token before retrying; the retry then asks the repository for a token
        // again.
        centrifugoRepository.deleteSavedToken()
        handleConnectionRetries("Expired token with reason = $reason")
    }

    private suspend fun handleGeneralConnectionFailureAndRetry(
        reason: String?,
        cause: Throwable?
    ) {
        // cause may be null, in which case its message shows as "null".
        handleConnectionRetries("Connection failed with message: $reason and cause = ${cause?.message}")
    }

    private suspend fun handleInvalidTokenAndRetry(reason: String?) {
        Log.d("SSSUB", "gateway: Invalid token (Caught InvalidTokenException). Error: $reason")
        // Same as the expired-token path: the saved token is dropped before the retry fetches a
        // new one.
        centrifugoRepository.deleteSavedToken()
        handleConnectionRetries("Invalid token with reason = $reason")
    }

    private suspend fun isInternetAvailable(): Boolean {

        return networkChecker.isAnyHostReachable(
            listOf("https://google.com", "https://shop.example", remoteConfig.pingHost),
            remoteConfig.pingTimeoutMs,
            remoteConfig.pingTimeoutMs,
        )
    }


    /**
     * Tries networkChecker.tcpPing on port 443 with a 500 timeout first and returns true on
     * success. Only if that fails does it try the host list, passing pingTimeoutMs as both
     * timeouts.
     */
    private suspend fun isInternetAvailableFast(): Boolean {
        // Fast TCP ping
        val tcpSuccess = networkChecker.tcpPing("google.com", 443, timeout = 500)
        if (tcpSuccess) return true

        // Quick fallback to host ping if TCP fails
        return networkChecker.isAnyHostReachable(
            listOf("https://google.com", remoteConfig.pingHost, "https://shop.example"),
            remoteConfig.pingTimeoutMs,
            remoteConfig.pingTimeoutMs
        )
    }

    /**
     * Connected resets the counter and is forwarded, and Idle and Connecting are forwarded
     * unchanged. Disconnected, ConnectionFailed, InvalidToken and TokenExpired all go to the retry
     * path, and any other state is ignored.
     */
    private fun listenForConnection() {
        service.connectionFlow.onEach { connectionState: com.bratera.app.websocket.model.CentrifugoConnectionResultState ->
            when (connectionState) {
                is com.bratera.app.websocket.model.CentrifugoConnectionResultState.Connected -> {
                    // Reset attempt counter on successful connection
                    overallConnectionAttempts = 0
                    _events.emit(CentrifugoResult.Connected(connectionState.logMessage))
                }

                is com.bratera.app.websocket.model.CentrifugoConnectionResultState.Disconnected -> {
                    handleDisconnectedAndRetry(
                        connectionState.reason,
                        connectionState.code
                    )
                }

                com.bratera.app.websocket.model.CentrifugoConnectionResultState.Idle -> {
                    _events.emit(CentrifugoResult.Idle)
                }

                com.bratera.app.websocket.model.CentrifugoConnectionResultState.Connecting -> {
                    _events.emit(CentrifugoResult.Connecting)
                }

                is com.bratera.app.websocket.model.CentrifugoConnectionResultState.ConnectionFailed ->
                    handleGeneralConnectionFailureAndRetry(connectionState.reason, connectionState.cause)


                is com.bratera.app.websocket.model.CentrifugoConnectionResultState.InvalidToken ->
                    handleInvalidTokenAndRetry(connectionState.reason)

                is com.bratera.app.websocket.model.CentrifugoConnectionResultState.TokenExpired ->
                    handleExpiredTokenAndRetry(connectionState.reason)

                else -> Unit
            }
        }.launchIn(gatewayScope)
    }

    private fun listenForPublications() {

        // Each item pairs a channel with payload bytes. The bytes are decoded as UTF-8 into the
        // event's jsonString, and decoded a second time for the log line.
        service.publicationFlow.onEach { res ->

            Log.d("SSSUB", "Received on '${res.first}': ${String(res.second, StandardCharsets.UTF_8)}")

            _events.emit(
                CentrifugoResult.Published(
                    CentrifugoChannelDataModel(
                        channel = res.first , jsonString = String(res.second, StandardCharsets.UTF_8),
                    )
                )
            )

        }.launchIn(gatewayScope)

    }

    private fun listenForServerSideSubscribedChannels() {
        service.serverSideSubscribedChannelsFlow
            .onEach { state: CentrifugoSubscriptionResultState ->
                when (state) {
                    is CentrifugoSubscriptionResultState.Subscribing -> {
                        // Cleared while subscribing, so sendData returns false until Subscribed
                        // arrives.
                        serverSideSubscribedChannel = null
                        Log.d("SSSUB", "Subscribing to channel: ${state.channel}")
                        _events.emit(
                            CentrifugoResult.ServerSideSubscribing(
                                channel = state.channel,
                                logMessage = state.logMessage
                            )
                        )
                    }

                    is CentrifugoSubscriptionResultState.Subscribed -> {
                        serverSideSubscribedChannel = state.channel
                        Log.d("SSSUB", "Subscribed to channel: ${state.channel}")
                        _events.emit(
                            CentrifugoResult.ServerSideSubscribed(
                                channel = state.channel,
                                logMessage = state.logMessage
                            )
                        )
                    }

                    is CentrifugoSubscriptionResultState.Unsubscribed -> {
                        serverSideSubscribedChannel = null
                        Log.d("SSSUB", "Unsubscribed from channel: ${state.channel}")
                        _events.emit(
                            CentrifugoResult.Unsubscribed(
                                channel = state.channel,
                                errorMessage = state.error
                            )
                        )

                    }

                    is CentrifugoSubscriptionResultState.Left -> {
                        serverSideSubscribedChannel = null
                        Log.d("SSSUB", "Left from channel: ${state.channel}")
                        _events.emit(CentrifugoResult.Left(state.channel, state.logMessage))
                    }

                    else -> Unit
                }
            }
            .launchIn(gatewayScope)
    }

    /**
     * Called once from init. Each listener starts its own collector in gatewayScope.
     */
    private fun setupEventListeners() {
        listenForConnection()
        listenForServerSideSubscribedChannels()
        listenForPublications()
    }

    /**
     * Sets the config before the first attempt. It does not reset overallConnectionAttempts, so if
     * earlier attempts already reached the limit, a failure after this call emits MaxRetryReached
     * with no further retry.
     */
    override suspend fun connect(remoteConfig: WebSocketRemoteConfig) {
        Log.d("SSSUB", "🔌 CONNECT called - ID: ${this.hashCode()} - chatId: $remoteConfig")
        this.remoteConfig = remoteConfig
        getTokenAndConnect()
    }

    override suspend fun destroy() {
        // Cancelling the job stops all three collectors, including one that is sleeping in a retry
        // delay.
        serviceJob.cancel()
        service.destroy()
    }

    override suspend fun disconnect() {
        Log.d("SSSUB", "Disconnected call")
        service.disconnect()
        // Idle is emitted here after service.disconnect returns, whatever states the service
        // itself reports.
        _events.emit(CentrifugoResult.Idle)
        Log.d("SSSUB", "Disconnected.")
    }

    /**
     * Also checked by handleConnectionRetries after its delay.
     */
    override fun isConnected(): Boolean = service.isConnected()

    override fun isConnecting(): Boolean = service.isConnecting()

    override fun isSubscribed(): Boolean = serverSideSubscribedChannel != null

    /**
     * Returns true after handing the data to service.sendData for the subscribed channel; the
     * service's own outcome is not checked. Returns false when no channel is subscribed.
     */
    override fun sendData(dataJsonString: String): Boolean {
        serverSideSubscribedChannel?.let {
            service.sendData(it, dataJsonString)
            return true
        }

        return false
    }
}
