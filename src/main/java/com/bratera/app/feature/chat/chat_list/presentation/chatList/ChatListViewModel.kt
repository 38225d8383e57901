/*
 * Drives a chat list screen. The paged `chats` flow rebuilds its source from the current filter,
 * the debounced search query, the search category and the chat-enabled flag. It then layers user
 * activity, the long-pressed highlight and locally changed items over the cached pages. Websocket
 * events insert new chats, update seen, edit and delete state, and set the top bar connection
 * state. Two timer loops refresh the list and user activity. `init` reads remote config before
 * anything else, since feature setup, the timers and paging sizes all depend on it. `onCleared`
 * cancels both loops.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import android.util.Log
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.flatMap
import androidx.paging.map
import com.bratera.app.common.database.chat.chatlist.entity.ChatListItemEntity
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.BaseViewModelMVIWithEffect
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.ViewErrorMapper
import com.bratera.app.common.features.ViewEventManager
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.domain.websocket.ServerSideSubscriptionCentrifugoGateway
import com.bratera.app.domain.websocket.model.CentrifugoResult
import com.bratera.app.feature.chat.chat_list.data.paging.ChatListMediatorUpdateProcessState
import com.bratera.app.feature.chat.chat_list.data.paging.CustomMediatorEvent
import com.bratera.app.feature.chat.chat_list.data.paging.MediatorCustomEventExecutor
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListFilter
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListSearchCategory
import com.bratera.app.feature.chat.chat_list.domain.model.WebSocketConnectionState
import com.bratera.app.feature.chat.chat_list.domain.model.WebsocketModel
import com.bratera.app.feature.chat.chat_list.domain.usecase.BlockChatUseCase
import com.bratera.app.feature.chat.chat_list.domain.usecase.CreateNotificationItemUseCase
import com.bratera.app.feature.chat.chat_list.domain.usecase.EditChatListLastMessageUseCase
import com.bratera.app.feature.chat.chat_list.domain.usecase.GetBatchUsersActivityUseCase
import com.bratera.app.feature.chat.chat_list.domain.usecase.GetChatListUseCase
import com.bratera.app.feature.chat.chat_list.domain.usecase.GetOrCreateChatUseCase
import com.bratera.app.feature.chat.chat_list.domain.usecase.InsertChatUseCase
import com.bratera.app.feature.chat.chat_list.domain.usecase.InsertNewMessageToDatabaseUseCase
import com.bratera.app.feature.chat.chat_list.domain.usecase.LeaveChannelUseCase
import com.bratera.app.feature.chat.chat_list.domain.usecase.LeaveGroupUseCase
import com.bratera.app.feature.chat.chat_list.domain.usecase.MarkChatAsReadUseCase
import com.bratera.app.feature.chat.chat_list.domain.usecase.MarkChatAsUnReadUseCase
import com.bratera.app.feature.chat.chat_list.domain.usecase.ParseWebsocketMessageUseCase
import com.bratera.app.feature.chat.chat_list.domain.usecase.RemoveChatUseCase
import com.bratera.app.feature.chat.chat_list.domain.usecase.RemoveLocalChatUseCase
import com.bratera.app.feature.chat.chat_list.domain.usecase.SearchInChatListUseCase
import com.bratera.app.feature.chat.chat_list.domain.usecase.SetUserDataToChatItemUseCase
import com.bratera.app.feature.chat.chat_list.domain.usecase.UpdateChatListAfterRemoveMessageUseCase
import com.bratera.app.feature.chat.chat_list.domain.usecase.UpdateLastSeenMessageUseCase
import com.bratera.app.feature.chat.chat_list.domain.usecase.UpdateMessageSeenUseCase
import com.bratera.app.feature.chat.chat_list.mapper.ChatListItemEntityToChatListItemModel
import com.bratera.app.feature.chat.chat_list.mapper.ChatListItemModelToRouteParams
import com.bratera.app.feature.chat.chat_list.mapper.ChatListResponseToChatListItemEntity
import com.bratera.app.feature.chat.chat_list.mapper.SearchInChatListModelToChatListItemModel
import com.bratera.app.feature.chat.chat_list.mapper.WebsocketNewMessageToChatListItemEntity
import com.bratera.app.feature.chat.chat_list.presentation.chatList.component.ChatListTopBarState
import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.ChatListEffect
import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.ChatListState
import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.setCurrentChatFilter
import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.setCurrentChatSearchFilter
import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.setTopBarSearchState
import com.bratera.app.feature.chat.event.EventRepository
import com.bratera.app.feature.chat.featureflag.ChatRemoteConfig
import com.bratera.app.navigation.route.ChatMessagesRoute
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.uikit.R
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.sdk.growthbook.model.GBFeatureResult
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Members called on `currentUserManager` inside methods come from the base class, because the
 * constructor parameter without `val` is only visible to initializers. The base class also
 * receives `viewEventManager` and `viewErrorMapper`.
 */
@HiltViewModel
internal class ChatListViewModel @Inject constructor(
    internal val searchInChatListUseCase: SearchInChatListUseCase,
    internal val getChatListUseCase: GetChatListUseCase,
    internal val getBatchUsersActivityUseCase: GetBatchUsersActivityUseCase,
    private val setUserDataToChatItemUseCase: SetUserDataToChatItemUseCase,
    internal val createNotificationItemUseCase: CreateNotificationItemUseCase,
    private val markChatAsReadUseCase: MarkChatAsReadUseCase,
    private val markChatAsUnReadUseCase: MarkChatAsUnReadUseCase,
    internal val blockChatUseCase: BlockChatUseCase,
    internal val removeChatUseCase: RemoveChatUseCase,
    internal val leaveChannelUseCase: LeaveChannelUseCase,
    internal val leaveGroupUseCase: LeaveGroupUseCase,
    internal val centrifugoGateway: ServerSideSubscriptionCentrifugoGateway,
    internal val stringUtils: StringUtils,
    internal val chatListResponseToChatListItemEntity: ChatListResponseToChatListItemEntity,
    private val websocketNewMessageToChatListItemEntity: WebsocketNewMessageToChatListItemEntity,
    internal val searchInChatListModelToChatListItemModel: SearchInChatListModelToChatListItemModel,
    internal val chatListItemEntityToChatListItemModel: ChatListItemEntityToChatListItemModel,
    private val mapChatListItemToRouteParams: ChatListItemModelToRouteParams,
    private val insertNewMessageToDatabaseUseCase: InsertNewMessageToDatabaseUseCase,
    internal val updateLastSeenMessageUseCase: UpdateLastSeenMessageUseCase,
    internal val updateMessageSeenUseCase: UpdateMessageSeenUseCase,
    private val parseWebsocketMessageUseCase: ParseWebsocketMessageUseCase,
    internal val getOrCreateChatUseCase: GetOrCreateChatUseCase,
    internal val removeLocalChatUseCase: RemoveLocalChatUseCase,
    internal val editChatListLastMessageUseCase: EditChatListLastMessageUseCase,
    internal val updateChatListAfterRemoveMessageUseCase: UpdateChatListAfterRemoveMessageUseCase,
    internal val insertChatUseCase: InsertChatUseCase,
    private val eventRepository: EventRepository,
    private val featureFlagHelper: FeatureFlagHelper,
    currentUserManager: CurrentUserManager,
    viewEventManager: ViewEventManager,
    internal val viewErrorMapper: ViewErrorMapper,
) : BaseViewModelMVIWithEffect<ChatListState, ChatListEffect>(
    currentUserManager,
    viewEventManager,
    viewErrorMapper
) {

    // Holds the single refresh loop. `startClock` cancels any previous loop before assigning a new
    // one, so at most one runs at a time.
    private var clockJob: Job? = null

    // `getNotificationItem` increments this on each failed request and sets it back to 0 on
    // success or when it stops retrying.
    internal var getNotificationItemRetryCount: Int = 0

    // `updateList` calls this through `?.`, so a Prepend request made while it is null does
    // nothing.
    internal var mediatorCustomEventExecutor: MediatorCustomEventExecutor? = null

    // The clock refreshes the list while this is above 0, even if the gateway reports connected.
    private var socketRetryConnectingCount = 0

    // Holds the loop that periodically refreshes every cached user activity. It is cancelled and
    // replaced the same way as `clockJob`.
    private var updateUserActivityJob: Job? = null

    // Set in `activateLongClickForItem` from the item's own color, before the state copy is turned
    // LightGray.
    private var longPressedItemDefaultBackgroundColor: Color = Color.Unspecified

    // Keyed by contact user id, as `getUserActivity` collects `contactUserId` values.
    // `getUserActivity` merges new entries into it, while the periodic refresh replaces the whole
    // map. Each new value re-applies activity data to the list in `chats`.
    internal val cachedUserActivities =
        MutableStateFlow<Map<Long, String>>(emptyMap())

    // Passed into the mediator-backed list source and observed by `listenToChatMediatorEvents`.
    // Both sides therefore see the same progress, which starts as Idle.
    internal val mediatorUpdateProcessStateFlow =
        MutableStateFlow<ChatListMediatorUpdateProcessState>(ChatListMediatorUpdateProcessState.Idle)

    // An overlay of locally changed chats, keyed by chat id, where an entry with `isDeleted` hides
    // that chat. It is applied only under filters other than ALL, and it is emptied whenever the
    // filter or the search query changes.
    private val updatedItems = MutableStateFlow<Map<Long, ChatListItemModel>>(emptyMap())

    // Holds defaults only until `init` replaces it. The `chats` lambdas read it when they run, not
    // when `chats` is built, so they see the loaded config.
    internal var remoteConfig: ChatRemoteConfig = ChatRemoteConfig.getDefault()

    private val Tag = "ChatListViewModel"

    // `onStart` emits "" so `combine` in `chats` has a query before the user types. An empty query
    // passes without delay, so clearing the search resets the list at once. A non-empty query
    // waits for 500 ms without further change. For example, typing "a" then "ab" within 500 ms
    // yields only "ab".
    @OptIn(FlowPreview::class)
    private val debouncedSearchQuery: Flow<String> =
        uiState
            .map { it.topBarData.searchQuery }
            .distinctUntilChanged()
            .onStart { emit("") }
            .debounce { query -> if (query.isEmpty()) 0L else 500L }

    // `distinctUntilChanged` on the combined key stops unrelated state changes, such as new log
    // lines, from building a new pager. `flatMapLatest` cancels the previous source when the key
    // changes. The overlays are combined after `cachedIn`, so a change in activities, long press
    // or changed items re-transforms the cached pages without loading them again. Overlays apply
    // in this order: activity, then long press, then changed items.
    @OptIn(ExperimentalCoroutinesApi::class)
    val chats: Flow<PagingData<ChatListItemModel>> =
        combine(
            uiState.map { it.currentChatFilter },
            debouncedSearchQuery,
            uiState.map { it.topBarData.currentChatSearchCategory },
            uiState.map { it.isChatFeatureEnable }
        ) { currentFilter, searchQuery, currentChatSearchCategory, isChatSupported ->
            Triple(currentFilter, searchQuery, currentChatSearchCategory) to isChatSupported
        }
            .distinctUntilChanged()
            .flatMapLatest { (searchParams, isChatSupported) ->
                val (currentFilter, searchQuery, currentChatSearchCategory) = searchParams
                // With chat disabled, the list is empty whatever the filter or query.
                if (!isChatSupported) {
                    flowOf(PagingData.empty<ChatListItemModel>())
                } else if (currentFilter == ChatListFilter.ALL && searchQuery.isNotEmpty()) {
                    searchInChatListUseCase(
                        searchQuery,
                        currentChatSearchCategory,
                        remoteConfig.chatList.pagination
                    ).map { pagingData ->
                        pagingData.map(searchResultMapper())
                    }
                } else {
                    // The mediator source receives the shared process state flow and the update
                    // backoff from remote config. It is used for every filter when no search
                    // applies.
                    getChatListUseCase(
                        currentFilter,
                        mediatorUpdateProcessStateFlow,
                        remoteConfig.chatList.pagination,
                        remoteConfig.chatList.updateBackoff,
                        executorSetter()
                    ).map { pagingData ->
                        pagingData.map(chatListEntityMapper(currentUserManager))
                    }
                }
            }
            .cachedIn(viewModelScope)
            .combine(cachedUserActivities) { pagingData, userActivities ->
                pagingData.updateWithUserActivity(userActivities)
            }
            .combine(
                uiState.map { it.longPressedItem }
            ) { pagingData, longPressedItem ->
                pagingData.updateLongPressedItem(longPressedItem)
            }
            .combine(updatedItems) { pagingData, changedItems ->
                pagingData.updateChangedItems(changedItems)
            }

    // Remote config must be loaded first, because every call below reads it, directly or through
    // `setupChatListFeatures`.
    init {
        remoteConfig = getRemoteConfig()

        setupChatListFeatures()

        if (remoteConfig.featuresFlags.notificationsItem) {
            getNotificationItem()
        }

        listenToChatMediatorEvents()

        listenToWebsocket()

        // The list is refreshed on a tick only while the socket is disconnected or has reported
        // Connecting since its last Connected or Disconnected result. While subscribed, the list
        // is left to websocket events.
        startClock {
            if (socketIsDisconnected() || socketRetryConnectingCount > 0) {
                updateList()
            }
        }

        startUserActivityJob()
    }

    // A null exception sends nothing. Otherwise the error is mapped and shown as a snackbar
    // through `sendViewErrorEffect`.
    fun getViewErrorFromException(exception: Throwable?) {
        viewModelScope.launch {
            exception?.let {
                sendViewErrorEffect(viewErrorMapper.fromThrowable(it))
            }
        }
    }

    private fun socketIsDisconnected() = !centrifugoGateway.isConnected()

    // Builds a placeholder private chat with chatId -1, empty name and time, message id 0, no
    // badge, and source ChatList.
    private fun getDummyChatListItemModel(): ChatListItemModel {
        return ChatListItemModel(
            chatId = -1,
            chatType = ChatListItemModel.ChatType.Private,
            contactInfo = ChatListItemModel.ContactInfoModel(
                name = "",
                contactUserId = 0,
                contactUserHashId = null,
                vendorId = null,
                vendorIdentifier = null,
                contactLastSeenMessageId = null
            ),
            singleMessage = ChatListItemModel.MessageModel(
                id = 0
            ),
            chatStatusBadge = ChatListItemModel.ChatStatusBadge.None,
            time = "",
            lastSeenMessageId = null,
            replyMarkup = null,
            showApprovals = false,
            source = ChatListItemModel.Source.ChatList,
        )
    }

    // A new map is emitted because `MutableStateFlow` skips values equal to its current one, so
    // changing the current map in place would notify nobody. For example, {5→A} plus an item with
    // chatId 7 gives {5→A, 7→B}, and a later item with chatId 5 replaces A.
    internal suspend fun emitUpdatedItem(item: ChatListItemModel) {
        val newMap = updatedItems.value.toMutableMap()
        newMap[item.chatId] = item
        updatedItems.emit(newMap)
    }

    // With `requireCurrentUserSender`, the message is dropped unless its sender id equals the
    // current user id. A missing user or sender also drops it.
    internal suspend fun handleWebsocketNewChat(
        newChat: WebsocketModel.Data.NewChat,
        requireCurrentUserSender: Boolean
    ) {
        if (requireCurrentUserSender) {
            val currentUserId = currentUserManager.getCurrentUser()?.currentUserId ?: return
            val senderId = newChat.newMessage?.sender?.id ?: return
            if (senderId != currentUserId) return
        }
        // The message is always stored locally. Only non-ALL filters also get an overlay entry,
        // since `updateChangedItems` ignores overlays under ALL.
        insertNewMessageToDatabaseUseCase(newChat)
        if (currentState.currentChatFilter != ChatListFilter.ALL) {
            // A null entity leaves the overlay untouched. `isDeleted` is forced to false so a chat
            // hidden earlier shows again at the top.
            val entity: ChatListItemEntity? = websocketNewMessageToChatListItemEntity.mapFrom(newChat)
            if (entity != null) {
                val chatItem = chatListItemEntityToChatListItemModel.mapFrom(
                    entity,
                    currentUserManager.getCurrentUser()?.currentUserId
                ).copy(isDeleted = false)
                emitUpdatedItem(chatItem)
            }
        }
    }

    // Each pass waits before ticking, so the first tick comes one full interval after start.
    // `isActive` and the cancellable `delay` end the loop when the job is cancelled.
    private fun startClock(onTick: () -> Unit) {
        clockJob?.cancel() // Cancel previous job if exists
        clockJob = viewModelScope.launch {
            while (isActive) {
                delay(remoteConfig.chatList.clockTickIntervalMs)
                Log.w(Tag, "Clock Ticked")
                onTick()
            }
        }
    }

    // The interval from remote config is in seconds and is converted to a Duration. Each pass
    // refreshes every user id already in `cachedUserActivities`.
    private fun startUserActivityJob() {
        updateUserActivityJob?.cancel() // Cancel previous job if exists
        updateUserActivityJob = viewModelScope.launch {
            while (isActive) {
                delay(remoteConfig.chatList.lastActivityUpdateIntervalSeconds.toDuration(DurationUnit.SECONDS))
                updateCachedUserActivities()
            }
        }
    }

    private fun stopClock() {
        clockJob?.cancel()
        clockJob = null
        updateUserActivityJob?.cancel()
        updateUserActivityJob = null
    }

    // Reads the "conversation_client_configs" feature and parses its value, turned to a string, as
    // JSON with Gson. A missing value or a `JsonSyntaxException` falls back to the default config;
    // any other exception is not caught here.
    private fun getRemoteConfig(): ChatRemoteConfig {
        val feature: GBFeatureResult? =
            featureFlagHelper.growthBookSDK.getFeature("conversation_client_configs")
        var chatRemoteConfig: ChatRemoteConfig? = null

        if (feature?.value != null) {
            val configString = feature.value.toString()
            try {
                val type = object : TypeToken<ChatRemoteConfig>() {}.type
                chatRemoteConfig = featureFlagHelper.gson.fromJson(configString, type)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }

        return chatRemoteConfig ?: ChatRemoteConfig.getDefault()
    }

    // The top bar title and the list error follow the mediator state under ALL; other filters
    // get the plain title. It runs again only when the mediator state or the filter changes.
    private fun listenToChatMediatorEvents() {
        viewModelScope.launch {
            // Each uiState emission is paired with the latest mediator state. The collector
            // receives the whole pair but runs only when its key changes.
            combine(
                mediatorUpdateProcessStateFlow,
                uiState
            ) { mediatorState, chatListState ->
                ChatListMediatorStatePair()(mediatorState, chatListState)
            }.distinctUntilChangedBy { (mediatorState, chatListState) ->
                mediatorState to chatListState.currentChatFilter
            }.collect(ChatListMediatorEventCollector(this@ChatListViewModel))
        }
    }

    // After starting the collector, the current gateway status is written into the top bar, so it
    // shows a value before any event arrives.
    private fun listenToWebsocket() {
        viewModelScope.launch {
            // Published results arrive as their JSON string; every other result as itself.
            centrifugoGateway.events.map(ChatListWebsocketPayloadMapper).collect { event ->
                val message = "event: $event"
                Log.w(Tag, message)
                addToLogView(message)

                if (event is String) {
                    // An unparsable message skips only this event; collection goes on with the
                    // next.
                    val websocketModel = parseWebsocketMessageUseCase(event) ?: return@collect
                    when (websocketModel.type) {
                        WebsocketModel.Type.NewMessage,
                        WebsocketModel.Type.NEW_MESSAGE,
                        WebsocketModel.Type.NEW_CHAT -> launch {
                            ChatListWebsocketNewChatHandler(this@ChatListViewModel, websocketModel).handle()
                        }
                        WebsocketModel.Type.SenderNewMessage -> launch {
                            ChatListWebsocketNewChatFlaggedHandler(this@ChatListViewModel, websocketModel).handle()
                        }
                        // These types are handled inline in the collector, one after another.
                        WebsocketModel.Type.UpdateLastSeen,
                        WebsocketModel.Type.UNREAD_MESSAGE_COUNT -> updateLastSeenMessage(websocketModel)
                        WebsocketModel.Type.MessageSeen,
                        WebsocketModel.Type.SEEN_CHAT -> updateMessageSeen(websocketModel)
                        WebsocketModel.Type.EditMessage -> editChatListLastMessage(websocketModel)
                        WebsocketModel.Type.DeleteMessage -> updateChatListAfterDeleteMessage(websocketModel)
                        WebsocketModel.Type.DeleteChat,
                        WebsocketModel.Type.DELETE_CHAT -> removeDeletedChats(websocketModel)
                        else -> Unit
                    }
                    // Ends handling for string events so they never reach the `CentrifugoResult`
                    // cast below.
                    return@collect
                }

                // Non-string events are expected to be `CentrifugoResult`; the cast throws for any
                // other type.
                when (event as CentrifugoResult) {
                    CentrifugoResult.Connecting -> {
                        setState(ChatListWebsocketConnectingState(this@ChatListViewModel))
                        // Counts Connecting events since the last Connected or Disconnected.
                        // The clock reads it.
                        socketRetryConnectingCount++
                    }

                    is CentrifugoResult.Connected -> {
                        setState(ChatListWebsocketSubscribedOrConnectedState(this@ChatListViewModel))
                        // Resets the retry counter, so the clock stops refreshing unless the
                        // gateway reports disconnected.
                        socketRetryConnectingCount = 0
                    }

                    is CentrifugoResult.ServerSideSubscribing ->
                        setState(ChatListWebsocketSubscribingState(this@ChatListViewModel))

                    is CentrifugoResult.ServerSideSubscribed -> {
                        setState(ChatListWebsocketSubscribedOrConnectedState(this@ChatListViewModel))
                        // Refreshes the list once the subscription is in place. The check skips
                        // the refresh if the socket already reports disconnected by then.
                        updateList(
                            checkWebsocketConnection = true
                        )
                    }

                    is CentrifugoResult.Unsubscribed ->
                        setState(ChatListWebsocketUnsubscribedState(this@ChatListViewModel))

                    is CentrifugoResult.Disconnected.NoInternet -> {
                        setState(ChatListWebsocketWaitingForNetworkState(this@ChatListViewModel))
                        // Each disconnect kind sets its own top bar state and resets the counter.
                        // From then on the clock refreshes only because `socketIsDisconnected` is
                        // true.
                        socketRetryConnectingCount = 0
                    }

                    is CentrifugoResult.Disconnected.ConnectionError -> {
                        setState(ChatListWebsocketDisconnectedRetryState(this@ChatListViewModel))
                        socketRetryConnectingCount = 0
                    }

                    is CentrifugoResult.Disconnected.MaxRetryReached -> {
                        setState(ChatListWebsocketDisconnectedState(this@ChatListViewModel))
                        socketRetryConnectingCount = 0
                    }

                    is CentrifugoResult.Disconnected.GetTokenError -> {
                        setState(ChatListWebsocketDisconnectedFallbackState(this@ChatListViewModel))
                        socketRetryConnectingCount = 0
                    }

                    else -> Unit
                }
            }
        }
        // Checks are ordered by priority: subscribed wins over connected, connected over
        // connecting, and anything else counts as disconnected.
        val (connectionState, initialStateLog) = if (centrifugoGateway.isSubscribed())
            WebSocketConnectionState.SUBSCRIBED to "socket initial state: SUBSCRIBED"
        else if (centrifugoGateway.isConnected())
            WebSocketConnectionState.CONNECTED to "socket initial state: CONNECTED"
        else if (centrifugoGateway.isConnecting())
            WebSocketConnectionState.CONNECTING to "socket initial state: CONNECTING"
        else
            WebSocketConnectionState.DISCONNECTED to "socket initial state: DISCONNECTED"
        setState {
            currentState.copy(
                topBarData = topBarData.copy(
                    webSocketConnectionState = connectionState
                )
            )
        }
        addToLogView(initialStateLog)
    }

    // Appends one line per call in the form "12:00:05  message", with two spaces and a trailing
    // newline, to the accumulated `logs` string. The time uses the device's default locale.
    private fun addToLogView(newLog: String) {
        val logDateTime = SimpleDateFormat(
            "HH:mm:ss",
            Locale.getDefault()
        ).format(Date())

        val log = "$logDateTime  $newLog"

        setState {
            currentState.copy(
                logs = "${currentState.logs}$log\n"
            )
        }
    }

    private fun reconnectAttemptClickEvent(errorReason: String) {
        eventRepository.reconnectAttemptClick(errorReason)
    }

    // `when` is used as an expression, so it must cover every `ViewError` subtype. Adding a
    // subtype requires a new branch here.
    internal fun sendViewErrorEffect(viewError: ViewError) {
        val errorMessage = when (viewError) {
            is ViewError.API -> {
                stringUtils.getStringResource(R.string.server_error_title)
            }
            ViewError.NoNetworkConnection -> {
                stringUtils.getStringResource(R.string.no_internet_error_title)
            }
        }
        setUiEffect(ErrorSnackBarEffect(errorMessage))
    }

    // With chat disabled, no filters are offered, search is off, and isChatFeatureEnable makes chats
    // emit an empty list. When enabled, ALL is always first; ORDERS also needs an active vendor as
    // well as its flag.
    private fun setupChatListFeatures() {
        val isGeneralChatSupportActive = remoteConfig.featuresFlags.chatEnabled
        val unsupportedChatMessage = remoteConfig.chatList.disabledViewMessage
        // False when there is no current user, no vendor, or an inactive vendor.
        val isVendorPermitsOrdersActive = currentUserManager.getCurrentUser()?.vendor?.isActive == true
        val isUnseenChatListFilterActive = remoteConfig.featuresFlags.unseenChatListFilter
        val isOrderChatListFilterActive = remoteConfig.featuresFlags.orderChatListFilter
        val isSearchChatListActive = remoteConfig.featuresFlags.searchChatList

        val chatFilters: List<ChatListFilter> =
            if (isGeneralChatSupportActive) {
                buildList {
                    add(ChatListFilter.ALL)
                    if (isUnseenChatListFilterActive) add(ChatListFilter.UNSEEN)
                    if (isVendorPermitsOrdersActive && isOrderChatListFilterActive) add(
                        ChatListFilter.ORDERS
                    )
                }
            } else {
                emptyList()
            }

        setState {
            currentState.copy(
                chatListFilters = chatFilters,
                topBarData = topBarData.copy(
                    searchEnabledFeatureFlag = isGeneralChatSupportActive && isSearchChatListActive,
                    showWebSocketConnectionState = remoteConfig.featuresFlags.showWebSocketConnectionState
                ),
                isChatFeatureEnable = isGeneralChatSupportActive,
                disabledViewMessage = unsupportedChatMessage
            )
        }
    }

    // Requests every cached id and replaces the map with the response, so ids missing from the
    // response drop out of the cache. It still calls the use case when the cache is empty.
    private suspend fun updateCachedUserActivities() {
        fetchData(
            apiCall = {
                getBatchUsersActivityUseCase(cachedUserActivities.value.keys)
            },
            onSuccess = { activities ->
                cachedUserActivities.value = activities
            },
            onError = {
                sendViewErrorEffect(it)
            }
        )
    }

    // Example with pages [1, 2, 3], overlay {2→2', 5→5'} and 3 marked deleted: at item 1 it emits
    // 2' and 5', then 1. Item 2 is skipped as already inserted, and item 3 is skipped as deleted,
    // giving [2', 5', 1]. Repeated chat ids across pages show once. With no loaded items, the
    // overlay is never shown.
    private fun PagingData<ChatListItemModel>.updateChangedItems(
        changedItems: Map<Long, ChatListItemModel>
    ): PagingData<ChatListItemModel> {
        if (changedItems.isEmpty() || currentState.currentChatFilter == ChatListFilter.ALL) {
            return this
        }

        val deletedChatIds = changedItems.values.filter { it.isDeleted }.map { it.chatId }.toSet()
        val changedItemsToShow = changedItems.filterNot { it.value.isDeleted }
        val handledChatIds = LinkedHashSet<Long>()
        val insertedChatIds = LinkedHashSet<Long>()
        var isFirstItem = true

        // Changed items are placed before the first item; deleted and already placed items are skipped.
        return flatMap { item ->
            val isDeletedOrHandled = item.chatId in deletedChatIds || !handledChatIds.add(item.chatId)
            buildList {
                if (isFirstItem) {
                    isFirstItem = false
                    changedItemsToShow.values.forEach { changedItem ->
                        if (insertedChatIds.add(changedItem.chatId)) add(changedItem)
                    }
                }
                if (!isDeletedOrHandled && item.chatId !in insertedChatIds) add(item)
            }
        }
    }

    // Swaps in the state's LightGray copy for the item with the same chatId. With no long-pressed
    // item, the pages pass unchanged and show their own colors.
    private fun PagingData<ChatListItemModel>.updateLongPressedItem(
        longPressedItem: ChatListItemModel?
    ): PagingData<ChatListItemModel> {
        return if (longPressedItem != null) {
            map { item ->
                if (item.chatId == longPressedItem.chatId) longPressedItem else item
            }
        } else {
            this
        }
    }

    private fun PagingData<ChatListItemModel>.updateWithUserActivity(
        userActivities: Map<Long, String>
    ): PagingData<ChatListItemModel> {
        // With no cached activities the pages pass unchanged. Otherwise the online and
        // recently-online thresholds from remote config are passed to the use case with the
        // activities.
        return if (userActivities.isNotEmpty()) {
            setUserDataToChatItemUseCase(
                this,
                userActivities,
                remoteConfig.general.userOnlineThresholdMs,
                remoteConfig.general.userRecentlyOnlineThresholdMs
            )
        } else {
            this
        }
    }

    // With checkWebsocketConnection, the refresh runs only when the socket reports connected.
    // Under ALL it asks the mediator to prepend; other filters get UpdateChatList.
    fun updateList(
        checkWebsocketConnection: Boolean = false
    ) {
        if (checkWebsocketConnection) {
            if (socketIsDisconnected()) {
                return
            }
        }
        // The filter is read when called, so a refresh requested before a filter switch takes the
        // branch of the new filter.
        if (currentState.currentChatFilter == ChatListFilter.ALL) {
            viewModelScope.launch {
                Log.w(Tag, "Update Local ChatList")
                mediatorCustomEventExecutor?.execute(CustomMediatorEvent.Prepend)
            }
        } else {
            Log.w(Tag, "Update Remote ChatList")
            setUiEffect(ChatListUpdateEffectProvider)
        }
    }

    // Only the state copy is recolored. The list shows it through `updateLongPressedItem` until
    // `deactivateLongClick` clears it.
    fun activateLongClickForItem(item: ChatListItemModel): Job = viewModelScope.launch {
        longPressedItemDefaultBackgroundColor = item.backgroundColor
        setState {
            currentState.copy(longPressedItem = item.copy(backgroundColor = Color.LightGray))
        }
    }

    fun deactivateLongClick(): Job = viewModelScope.launch {
        setState {
            currentState.copy(longPressedItem = null)
        }
    }

    // The analytics event is sent only when entering SEARCH, not when leaving it.
    fun setTopBarSearchState(state: ChatListTopBarState) {
        setState { currentState.setTopBarSearchState(state) }
        if (state == ChatListTopBarState.SEARCH) {
            headerSearchClickEvent()
        }
    }

    // Emptying the overlay keeps items changed under the previous filter, such as unseen chats
    // marked deleted, from affecting the new list.
    fun setCurrentChatListFilter(filter: ChatListFilter) {
        setState { currentState.setCurrentChatFilter(filter) }
        viewModelScope.launch {
            updatedItems.emit(emptyMap())
        }
    }

    fun setCurrentChatSearchCategory(filter: ChatListSearchCategory) {
        setState { currentState.setCurrentChatSearchFilter(filter) }
    }

    fun setShowLogView(showLogView: Boolean) {
        setState { currentState.copy(showLogView = showLogView) }
    }

    fun headerOptionsClickEvent() {
        eventRepository.headerOptionsClick()
    }

    // Sends the vendor identifier, or null when there is no current user or vendor.
    fun headerOptionsSavedMessageItemClickEvent() {
        val aimacId = currentUserManager.getCurrentUser()?.vendor?.identifier
        eventRepository.headerOptionsSavedMessageItemClick(aimacId)
    }

    fun headerSearchClickEvent() {
        eventRepository.headerSearchClick()
    }

    // A non-empty query picks a search source whatever the filter. For example, the query "ab"
    // with PEOPLE_NAMES gives "chat_list:search_people:" followed by the current viewError.
    fun sendRetryRequestEvent() {
        val requestSource = if (currentState.topBarData.searchQuery.isNotEmpty()) {
            when (currentState.topBarData.currentChatSearchCategory) {
                ChatListSearchCategory.CHAT_CONTENT -> "search_content"
                ChatListSearchCategory.PEOPLE_NAMES -> "search_people"
            }
        } else {
            when (currentState.currentChatFilter) {
                ChatListFilter.ALL -> "all_chats"
                ChatListFilter.UNSEEN -> "unseen_chats"
                ChatListFilter.ORDERS -> "active_order_chats"
                else -> "unknown"
            }
        }
        val errorReason = "chat_list:$requestSource:${currentState.viewError}"
        Log.w(Tag, "ChatListRetryEvent: reason=$errorReason")
        reconnectAttemptClickEvent(errorReason)
    }

    // Only the current user's hashId is passed to `getOrCreateChatUseCase`; the other two
    // arguments are null. A successful result goes to `SavedMessagesChatInserter`.
    fun getSavedMessagesChat() {
        viewModelScope.launch {
            fetchData(
                apiCall = {
                    getOrCreateChatUseCase(null, currentUserManager.getCurrentUser()?.hashId, null)
                },
                onSuccess = { SavedMessagesChatInserter(this@ChatListViewModel)(it) },
                onError = { e ->
                    sendViewErrorEffect(e)
                }
            )
        }
    }

    // Requests only contacts not cached yet, and nothing when all are cached. For example,
    // contacts 10, 11 and 10 with 11 cached request {10}. Returned values are merged in and
    // override existing entries with the same id.
    fun getUserActivity(chats: List<ChatListItemModel>) {
        viewModelScope.launch {
            val newUserIds = chats
                .map { it.contactInfo.contactUserId }
                .filterNot { cachedUserActivities.value.containsKey(it) }
                .toSet()
            if (newUserIds.isEmpty()) return@launch
            fetchData(
                apiCall = {
                    getBatchUsersActivityUseCase(newUserIds)
                },
                onSuccess = { activities ->
                    cachedUserActivities.value = cachedUserActivities.value + activities
                },
                onError = {
                    sendViewErrorEffect(it)
                }
            )
        }
    }

    fun clearEffect() {
        setUiEffect { null }
    }

    // A null query becomes "", which `debouncedSearchQuery` passes at once. The overlay is emptied
    // as the list source changes.
    fun search(query: String? = null): Job = viewModelScope.launch {
        setState {
            copy(
                topBarData = topBarData.copy(
                    searchQuery = query ?: ""
                )
            )
        }
        updatedItems.emit(emptyMap())
    }

    // Retries itself on error until the counter reaches notificationItem.maxRetryCount, so a limit
    // of 3 allows four requests in all. The counter resets on success or when giving up. A
    // successful null item leaves the item state as it was.
    fun getNotificationItem() {
        viewModelScope.launch {
            // fetchData takes only non-null data, and a successful result may carry no item, so
            // the result is read here the way fetchData would.
            when (val result = createNotificationItemUseCase()) {
                is DataWrapper.Success -> {
                    result.data?.let {
                        // The notification item is written into state only when present.
                        setState(NotificationItemSetter(this@ChatListViewModel, it))
                    }

                    getNotificationItemRetryCount = 0
                }
                is DataWrapper.Failure -> {
                    handleDefaultEvents(result.error)
                    if (getNotificationItemRetryCount < remoteConfig.chatList.notificationItem.maxRetryCount) {
                        // The retry starts right away, with no delay between requests.
                        getNotificationItemRetryCount++
                        getNotificationItem()
                    } else {
                        getNotificationItemRetryCount = 0
                    }
                }
            }
        }
    }

    // Success changes nothing locally; a failure is shown as a snackbar.
    fun markChatAsRead(chatItem: ChatListItemModel) {
        viewModelScope.launch {
            fetchData(
                apiCall = {
                    markChatAsReadUseCase(chatItem.chatId)
                },
                onSuccess = { },
                onError = { e ->
                    sendViewErrorEffect(e)
                }
            )
        }
    }

    fun markChatAsUnRead(chatItem: ChatListItemModel) {
        viewModelScope.launch {
            fetchData(
                apiCall = {
                    markChatAsUnReadUseCase(chatItem.chatId)
                },
                onSuccess = { },
                onError = {
                    sendViewErrorEffect(it)
                }
            )
        }
    }

    // The chat is removed from local storage only after the server call succeeds. On failure the
    // list stays as it was and an error is shown.
    fun blockChat(chatItem: ChatListItemModel) {
        viewModelScope.launch {
            fetchData(
                apiCall = {
                    blockChatUseCase(chatItem.chatId)
                },
                onSuccess = {
                    removeLocalChatUseCase(chatItem.chatId)
                },
                onError = { e ->
                    sendViewErrorEffect(e)
                }
            )
        }
    }

    // Same flow as blocking: local removal only on server success, a snackbar on failure.
    fun removeChat(chatItem: ChatListItemModel) {
        viewModelScope.launch {
            fetchData(
                apiCall = {
                    removeChatUseCase(chatItem.chatId)
                },
                onSuccess = {
                    removeLocalChatUseCase(chatItem.chatId)
                },
                onError = { e ->
                    sendViewErrorEffect(e)
                }
            )
        }
    }

    fun leaveChannel(chatItem: ChatListItemModel) {
        // Acts on the state's long-pressed item, read before launching, and does nothing if none
        // is set. That item must be a Channel, or the cast inside throws.
        val longPressedItem = currentState.longPressedItem ?: return
        viewModelScope.launch {
            fetchData(
                apiCall = {
                    leaveChannelUseCase(
                        longPressedItem.chatId,
                        (longPressedItem.chatType as ChatListItemModel.ChatType.Channel).hashId
                    )
                },
                onSuccess = {
                    removeLocalChatUseCase(longPressedItem.chatId)
                },
                onError = { exception ->
                    sendViewErrorEffect(exception)
                }
            )
        }
    }

    // The given item must be a Group, or the cast throws. It is removed locally only after the
    // server call succeeds.
    fun leaveGroup(chatItem: ChatListItemModel) {
        viewModelScope.launch {
            fetchData(
                apiCall = {
                    leaveGroupUseCase(
                        chatItem.chatId,
                        (chatItem.chatType as ChatListItemModel.ChatType.Group).hashId
                    )
                },
                onSuccess = {
                    removeLocalChatUseCase(chatItem.chatId)
                },
                onError = { exception ->
                    sendViewErrorEffect(exception)
                }
            )
        }
    }

    // Acts only under UNSEEN. A count of 0 marks the chat deleted so `updateChangedItems` hides
    // it. Any other count sets the unread badge to that count. Other filters are left unchanged.
    fun updateChatUnseenCount(chatItem: ChatListItemModel, unseenCount: Int) {
        viewModelScope.launch {
            if (currentState.currentChatFilter == ChatListFilter.UNSEEN) {
                if (unseenCount == 0) {
                    emitUpdatedItem(
                        chatItem.copy(isDeleted = true)
                    )
                } else {
                    emitUpdatedItem(
                        chatItem.copy(
                            chatStatusBadge = ChatListItemModel.ChatStatusBadge.HasUnreadMessages(
                                unseenCount
                            )
                        )
                    )
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        stopClock()
    }

    // An item marked as unread is first marked read on the server. The destination then depends on
    // the source, and only search results ask the message screen to highlight the message. `when`
    // must cover every Source value.
    fun whereToNavigateByChatListItemClick(chat: ChatListItemModel): ChatItemClickAction {
        checkItemToMarkAsReadIfMarkedAsUnread(chatItem = chat)
        return when (chat.source) {
            ChatListItemModel.Source.Notification -> ChatItemClickAction.OpenNotificationScreen
            ChatListItemModel.Source.ChatList -> ChatItemClickAction.OpenMessageScreen(
                routeParams = mapChatListItemToRouteParams.mapFrom(
                    from = chat,
                    sourceScreen = ChatMessagesRoute.Params.SourceScreen.ChatList
                )
            )
            ChatListItemModel.Source.ChatSearch -> ChatItemClickAction.OpenMessageScreen(
                routeParams = mapChatListItemToRouteParams.mapFrom(
                    from = chat,
                    sourceScreen = ChatMessagesRoute.Params.SourceScreen.ChatSearch,
                    highlightMessage = true
                )
            )
        }
    }

    private fun checkItemToMarkAsReadIfMarkedAsUnread(chatItem: ChatListItemModel) {
        if (chatItem.chatStatusBadge == ChatListItemModel.ChatStatusBadge.MarkedAsUnread)
            markChatAsRead(chatItem)
    }

    override fun createInitialState(): ChatListState = ChatListState()
}
