/*
 * Subscribes the session's user to the Chat channel on whichever live chat service that user is
 * assigned. A failed session lookup is posted to GlobalBus as a connection error. A found session
 * resolves the service type and routes the subscription to either the Pusher use case or the
 * WebSocket use case.
 */
package com.bratera.chat.live_data_service

import android.util.Log
import com.bratera.chat.ChatUserSession
import com.bratera.chat.ChatUserSessionProvider
import com.bratera.chat.live_data_service.webSocket.model.WebSocketResultModel
import com.bratera.chat.live_data_service.webSocket.model.WebSocketSubscriptionChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import me.kosert.flowbus.GlobalBus

/**
 * [SubscribeOnLiveChatServiceListener] used for subscribe chat based on [ChatUserSession]
 * */
class SubscribeOnLiveChatServiceListener: ChatUserSessionProvider.Listener {
    override fun onFailure() {
        GlobalBus.post(
            WebSocketResultModel.AnyErrorOnConnectionOrSubscription("سشن یوزر یافت نشد. :Notifier")
        )
    }

    override fun onSuccess(userSession: ChatUserSession) {
        // The lookup runs in a new Default-dispatcher scope, so onSuccess returns at once; lookup
        // errors are printed and end the flow.
        Notifier.getLiveChatServiceType(userSession.userId).catch { e ->
            e.printStackTrace()
        }.onEach {
            Log.d("Notifier", "getLiveChatServiceType : LiveChatService = $it")
            // Each emitted service type triggers one subscribeByChannel call.
            when (it) {
                LiveChatService.Pusher -> {
                    Notifier.pusherSubscriptionUseCase.subscribeByChannel(
                        WebSocketSubscriptionChannel.Chat, userSession
                    )
                }
                LiveChatService.Centrifuge -> {
                    Notifier.webSocketSubscriptionUseCase.subscribeByChannel(
                        WebSocketSubscriptionChannel.Chat, userSession
                    )
                }
            }
        }.launchIn(CoroutineScope(Dispatchers.Default))
    }
}
