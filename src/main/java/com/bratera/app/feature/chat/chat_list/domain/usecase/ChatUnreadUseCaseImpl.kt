package com.bratera.app.feature.chat.chat_list.domain.usecase

import com.bratera.app.api.chat.source.local.UnreadCountLocalDataSource
import com.bratera.app.api.chat.source.remote.ChatApiDataSource
import com.bratera.app.common.IODispatcher
import com.bratera.app.common.database.chat.unreadCount.entity.UnreadCountEntity
import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.common.getData
import com.bratera.app.domain.websocket.ServerSideSubscriptionCentrifugoGateway
import com.bratera.app.domain.websocket.model.CentrifugoResult
import com.bratera.app.feature.chat.chat_list.domain.model.WebsocketModel
import com.bratera.app.feature.chat.event.UpdateMessageUnreadCountEvent
import com.bratera.app.feature.chat.featureflag.CHAT_REMOTE_CONFIG_KEY
import com.bratera.app.feature.chat.featureflag.ChatRemoteConfig
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.com.api.notification.source.NotificationDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Unread counts of the messages tab: the chats' total from the server, plus the notifications'
 * when the notifications item is on. Counts are kept in the local table, so the last known value
 * shows at once; they are fetched again on refresh(), after the chat list is updated and on each
 * socket event that changes what is unread.
 */
@Singleton
class ChatUnreadUseCaseImpl @Inject constructor(
    private val chatDataSource: ChatApiDataSource,
    private val centrifugoGateway: ServerSideSubscriptionCentrifugoGateway,
    private val parseWebsocketMessageUseCase: ParseWebsocketMessageUseCase,
    private val unreadCountLocalDataSource: UnreadCountLocalDataSource,
    private val featureFlagHelper: FeatureFlagHelper,
    private val notificationDataSource: NotificationDataSource,
    @IODispatcher private val ioDispatcher: CoroutineDispatcher
) : ChatUnreadUseCase {

    private val scope = CoroutineScope(SupervisorJob() + ioDispatcher)
    private var listenJob: Job? = null

    override val unreadCount: StateFlow<Int> = unreadCountLocalDataSource
        .getUnreadCount(UnreadCountEntity.TYPE_MESSAGES)
        .stateIn(scope, SharingStarted.Eagerly, 0)

    override val combinedUnreadCount: StateFlow<Int> = combine(
        unreadCount,
        unreadCountLocalDataSource.getUnreadCount(UnreadCountEntity.TYPE_NOTIFICATIONS)
    ) { messages, notifications -> messages + notifications }
        .stateIn(scope, SharingStarted.Eagerly, 0)

    override fun refresh() {
        scope.launch {
            fetchMessagesCount()
            fetchNotificationsCount()
        }
        if (listenJob?.isActive == true) return
        listenJob = scope.launch {
            launch { EventBus.subscribe<UpdateMessageUnreadCountEvent> { fetchMessagesCount() } }
            centrifugoGateway.events.collect { result ->
                if (result !is CentrifugoResult.Published) return@collect
                val model = parseWebsocketMessageUseCase(result.data.jsonString) ?: return@collect
                if (model.type in countChangingTypes) fetchMessagesCount()
            }
        }
    }

    /**
     * On logout: stops listening and forgets the stored counts.
     */
    override fun reset() {
        listenJob?.cancel()
        listenJob = null
        scope.launch { unreadCountLocalDataSource.clear() }
    }

    /**
     * A failed request keeps the last stored count.
     */
    private suspend fun fetchMessagesCount() {
        val count = chatDataSource.getUnreadMessagesCount()?.getData()?.unseenMessagesCount ?: return
        unreadCountLocalDataSource.saveUnreadCount(UnreadCountEntity.TYPE_MESSAGES, count)
    }

    private suspend fun fetchNotificationsCount() {
        val remoteConfig = featureFlagHelper.getFeatureFlag<ChatRemoteConfig>(CHAT_REMOTE_CONFIG_KEY)
            ?: ChatRemoteConfig.getDefault()
        if (!remoteConfig.featuresFlags.notificationsItem) {
            unreadCountLocalDataSource.saveUnreadCount(UnreadCountEntity.TYPE_NOTIFICATIONS, 0)
            return
        }
        val count = notificationDataSource.getUnreadNotificationCount().getData()?.count ?: return
        unreadCountLocalDataSource.saveUnreadCount(UnreadCountEntity.TYPE_NOTIFICATIONS, count)
    }

    private companion object {
        // Events that add, read or remove messages of the user's chats.
        val countChangingTypes = setOf(
            WebsocketModel.Type.NewMessage,
            WebsocketModel.Type.NEW_MESSAGE,
            WebsocketModel.Type.NEW_CHAT,
            WebsocketModel.Type.UpdateLastSeen,
            WebsocketModel.Type.UNREAD_MESSAGE_COUNT,
            WebsocketModel.Type.DeleteMessage,
            WebsocketModel.Type.DeleteChat,
            WebsocketModel.Type.DELETE_CHAT
        )
    }
}
