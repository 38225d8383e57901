/*
 * Reacts to a user-session lookup. A missing session is posted to GlobalBus as a connection error.
 * A found session resolves the live chat service for that user and reconnects the Centrifuge
 * client when Centrifuge is chosen.
 */
package com.bratera.chat.live_data_service

import android.util.Log
import com.bratera.chat.ChatUserSession
import com.bratera.chat.ChatUserSessionProvider
import com.bratera.chat.live_data_service.webSocket.model.WebSocketResultModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import me.kosert.flowbus.GlobalBus

/**
 * [ReConnectLiveChatServiceListener] used for reconnecting live chat service based on [ChatUserSession]
 * */
class ReConnectLiveChatServiceListener : ChatUserSessionProvider.Listener {
    override fun onFailure() {
        GlobalBus.post(
            WebSocketResultModel.AnyErrorOnConnectionOrSubscription("سشن یوزر یافت نشد. :Notifier")
        )
    }

    override fun onSuccess(userSession: ChatUserSession) {
        // Lookup errors are printed and swallowed. The flow runs in a new Default-dispatcher scope
        // that is not kept, so onSuccess returns before the service type is known.
        Notifier.getLiveChatServiceType(userSession.userId).catch { e ->
            e.printStackTrace()
        }.onEach {
            Log.d("Notifier", "reConnectLiveChatService : getLiveChatServiceType : LiveChatService = $it")
            when (it) {
                // Pusher needs no reconnect step here.
                LiveChatService.Pusher -> {
                }
                LiveChatService.Centrifuge -> {
                    Notifier.webSocketSubscriptionUseCase.reConnectToCentrifugeClient(
                        userSession
                    )
                }
            }
        }.launchIn(CoroutineScope(Dispatchers.Default))
    }
}
