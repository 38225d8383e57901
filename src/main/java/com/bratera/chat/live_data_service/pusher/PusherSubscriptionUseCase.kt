package com.bratera.chat.live_data_service.pusher

import com.bratera.chat.ChatUserSession
import com.bratera.chat.domain.repository.SubscribeRepository
import com.bratera.chat.live_data_service.model.MessageUpdateEventType
import com.bratera.chat.live_data_service.webSocket.model.WebSocketSubscriptionChannel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import me.kosert.flowbus.GlobalBus

/**
 * Listens to the user's Pusher channel, which [SubscribeRepository] opens for the signed-in user,
 * and posts its chat updates and connection changes on the bus.
 */
class PusherSubscriptionUseCase(
    private val subscribeRepository: SubscribeRepository,
    dispatcher: CoroutineDispatcher
) {
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    private var jobs: List<Job> = emptyList()

    /** Pusher carries only the Chat channel; a second call while listening changes nothing. */
    fun subscribeByChannel(channel: WebSocketSubscriptionChannel, userSession: ChatUserSession) {
        if (jobs.any { it.isActive }) return
        jobs = listOf(
            // The repository emits true once connected and false once disconnected.
            subscribeRepository.unsubscribe().onEach { connected ->
                GlobalBus.post(
                    PusherResultModel.ConnectionStateChanged(if (connected) "Pusher connected" else "Pusher disconnected")
                )
            }.launchIn(scope),
            subscribeRepository.subscribe().onEach { event ->
                GlobalBus.post(
                    MessageUpdateDataByPusherDomainModel(MessageUpdateEventType.CHAT_UPDATE, event.chatId.toLong())
                )
            }.catch { e ->
                GlobalBus.post(PusherResultModel.AnyErrorOnConnectionOrSubscription(e.message.orEmpty()))
            }.launchIn(scope)
        )
    }

    /** Stops forwarding; the next subscribe listens again. */
    fun close() {
        jobs.forEach { it.cancel() }
        jobs = emptyList()
    }
}
