/*
 * Bridges a Pusher realtime connection into Kotlin shared flows. subscribe() and isTypingEvent()
 * both start the connection lazily through open(), which asks the session provider for the user
 * and then connects to that user's channel. Connection state changes are reported on the
 * unsubscribe flow: true on connect, false on disconnect. Bound channel events are parsed with
 * Gson into EventData or IsTypingEvent and emitted on their flows. connectionState is shared
 * between open() and the connection listener, and only the most recent Pusher instance may change
 * it.
 */
package com.bratera.chat.data.repository

import android.util.Log
import com.bratera.chat.ChatUserSession
import com.bratera.chat.ChatUserSessionProvider
import com.bratera.chat.domain.model.EventData
import com.bratera.chat.domain.model.IsTypingEvent
import com.bratera.chat.domain.repository.SubscribeRepository
import com.google.gson.Gson
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

class SubscribeRepositoryImpl(val userSessionProvider: ChatUserSessionProvider) :
    SubscribeRepository {

    /**
     * The flows have no replay, so values emitted while nothing collects are lost, and emit
     * suspends until every active collector has taken the value.
     */
    private val _events = MutableSharedFlow<EventData>()
    private val _isTypingEvent = MutableSharedFlow<IsTypingEvent>()
    private val _unsubscribe = MutableSharedFlow<Boolean>()
    var connectionState: ConnectionState = ConnectionState.DISCONNECTED
    @Volatile
    private var activePusher: Pusher? = null

    override fun subscribe(): MutableSharedFlow<EventData> {
        open()
        return _events
    }

    override fun isTypingEvent(): MutableSharedFlow<IsTypingEvent> {
        open()
        return _isTypingEvent
    }

    override fun unsubscribe(): MutableSharedFlow<Boolean> {
        return _unsubscribe
    }

    @Synchronized
    private fun open() {
        // A connection starts only from DISCONNECTED. Setting CONNECTING before the asynchronous
        // session lookup keeps a call from the other getter from starting a second connection.
        // onFailure returns the state to DISCONNECTED so that a later call tries again.
        if (isDisconnected) {
            connectionState = ConnectionState.CONNECTING
            userSessionProvider.getSession(object : ChatUserSessionProvider.Listener {
                override fun onSuccess(userSession: ChatUserSession) {
                    val userId = userSession.userId.toString()
                    Log.i("Pusher", userId)
                    // The channel name is per user; for example, userId 42 gives "USER_42".
                    connect("USER_$userId")
                }

                override fun onFailure() {
                    connectionState = ConnectionState.DISCONNECTED
                }
            })
        }
    }

    private fun connect(channelName: String) {

        // Any earlier instance is disconnected before activePusher points at the new one.
        activePusher?.disconnect()
        val options = PusherOptions().setCluster("ap1")
        val pusher = Pusher("PUSHER_APP_KEY", options)
        activePusher = pusher
        pusher.connect(object : ConnectionEventListener {
            @OptIn(DelicateCoroutinesApi::class)
            override fun onConnectionStateChange(change: ConnectionStateChange) {
                // Callbacks from a replaced instance stop here, so they cannot overwrite the state
                // of the current connection.
                if (pusher !== activePusher) return
                connectionState = change.currentState
                if (isConnected) {
                    // emit is a suspend function, so it is launched in a coroutine because this
                    // callback is not one.
                    GlobalScope.launch { _unsubscribe.emit(true) }
                    val channel = pusher.getChannel(channelName)
                    // When a reconnect finds the channel still subscribed, the event handlers are
                    // not bound a second time.
                    if (channel == null || !channel.isSubscribed) {
                        try {
                            val channelMessage = pusher.subscribe(channelName)

                            channelMessage.bind(
                                "CHAT_UPDATE"
                            ) { event ->
                                Log.i("Pusher", "Received event with data: $event")
                                // Each event is parsed and emitted in its own coroutine, so
                                // collectors may not receive events in the order they arrived.
                                GlobalScope.launch {
                                    val data =
                                        Gson().fromJson(
                                            event.data,
                                            EventData::class.java
                                        )
                                    _events.emit(data)
                                }
                            }

                            channelMessage.bind(
                                "USER_IS_TYPING"
                            ) { event ->
                                GlobalScope.launch {
                                    val isTyping = Gson().fromJson(
                                            event.data,
                                            IsTypingEvent::class.java
                                        )
                                    _isTypingEvent.emit(isTyping)
                                }
                            }
                        } catch (e: Exception) {
                            // A failed subscribe is only logged and leaves connectionState
                            // unchanged.
                            Log.i("Pusher", "ex: " + e.message)
                        }

                    }
                } else if (isDisconnected) {
                    GlobalScope.launch { _unsubscribe.emit(false) }
                }
                Log.i(
                    "Pusher", "State changed from " + change.previousState.toString()
                        + " to " + change.currentState.toString()
                )
            }

            // Errors are only logged here; state updates arrive through onConnectionStateChange.
            override fun onError(message: String?, code: String?, e: java.lang.Exception?) {
                Log.i(
                    "Pusher",
                    "There was a problem connecting! code ($code), message ($message), exception($e)"
                )
            }
        }, ConnectionState.ALL)

    }

    val isConnected: Boolean
        get() = ConnectionState.CONNECTED == connectionState

    /**
     * The getter uses the same lock as open(), while isConnected above reads without locking.
     */
    @get:Synchronized
    val isDisconnected: Boolean
        get() = ConnectionState.DISCONNECTED == connectionState


}
