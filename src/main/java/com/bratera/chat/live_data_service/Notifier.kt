package com.bratera.chat.live_data_service

import android.os.Build
import com.bratera.chat.ChatUserSessionProvider
import com.bratera.chat.base.DomainData
import com.bratera.chat.di.CustomKoinComponent
import com.bratera.chat.domain.model.Config
import com.bratera.chat.domain.repository.ConfigRepository
import com.bratera.chat.live_data_service.pusher.PusherSubscriptionUseCase
import com.bratera.chat.live_data_service.webSocket.WebSocketSubscriptionUseCase
import ir.bratera.app.common.base.mvi.exception.DomainErrorHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.koin.core.component.inject

/**
 * Keeps the signed-in user's live chat channel open through Pusher or Centrifuge, as the chat
 * config chooses. Until the host loads the chat's modules there is no session, and each call only
 * reports that.
 */
object Notifier : CustomKoinComponent {
    val configRepository: ConfigRepository by inject()
    val pusherSubscriptionUseCase: PusherSubscriptionUseCase by inject()
    val webSocketSubscriptionUseCase: WebSocketSubscriptionUseCase by inject()

    private fun sessionProvider(): ChatUserSessionProvider? = getKoin().getOrNull()

    fun subscribeOnLiveChatService() {
        val listener = SubscribeOnLiveChatServiceListener()
        sessionProvider()?.getSession(listener) ?: listener.onFailure()
    }

    fun reConnectLiveChatService() {
        val listener = ReConnectLiveChatServiceListener()
        sessionProvider()?.getSession(listener) ?: listener.onFailure()
    }

    /** Drops the Centrifugo connection but keeps listening for the next reconnect. */
    fun disconnectLiveChatService() {
        if (sessionProvider() == null) return
        webSocketSubscriptionUseCase.disconnect()
    }

    fun closeLiveChatService() {
        if (sessionProvider() == null) return
        pusherSubscriptionUseCase.close()
        webSocketSubscriptionUseCase.close()
    }

    /** Refreshes the chat config, then picks the service for this user from it. */
    fun getLiveChatServiceType(userId: Int): Flow<LiveChatService> = flow {
        flow<DomainData<Unit>> {
            configRepository.updateConfig()
            emit(DomainData.Success(Unit))
        }.catch { e ->
            emit(DomainData.Failure(DomainErrorHolder.ShowMessage(e.message.orEmpty())))
        }.collect(LiveChatServiceTypeCollector(this, userId.toLong()))
    }

    /** Centrifuge needs at least the config's Android version; older devices stay on Pusher. */
    fun getLiveChatServiceBasedOnVersion(config: Config): LiveChatService =
        if (Build.VERSION.SDK_INT >= config.centrifugeMinSdk) LiveChatService.Centrifuge else LiveChatService.Pusher
}
