package com.bratera.app.feature.chat.message_list.presentation

import android.content.Context
import com.bratera.app.common.NetworkChecker
import com.bratera.app.common.features.ViewErrorMapper
import com.bratera.app.common.features.ViewEventManager
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.common.features.utils.NetworkUtils
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.domain.story.SharedStoryDataUseCase
import com.bratera.app.domain.websocket.ServerSideSubscriptionCentrifugoGateway
import com.bratera.app.feature.chat.chat_list.domain.usecase.BlockChatUseCase
import com.bratera.app.feature.chat.chat_list.domain.usecase.LeaveChannelUseCase
import com.bratera.app.feature.chat.chat_list.domain.usecase.LeaveGroupUseCase
import com.bratera.app.feature.chat.chat_list.domain.usecase.ParseWebsocketMessageUseCase
import com.bratera.app.feature.chat.chat_list.domain.usecase.RemoveChatUseCase
import com.bratera.app.feature.chat.chat_list.domain.usecase.UnBlockChatUseCase
import com.bratera.app.feature.chat.chat_list.domain.usecase.UpdateChatListInMessageListUseCase
import com.bratera.app.feature.chat.event.EventRepository
import com.bratera.app.feature.chat.message_list.data.AgreementRepository
import com.bratera.app.feature.chat.message_list.data.AppsCacheRepository
import com.bratera.app.feature.chat.message_list.data.BasketRepository
import com.bratera.app.api.chat.v2.model.MessageType
import com.bratera.app.feature.chat.message_list.data.JoinPublicChatRepository
import com.bratera.app.feature.chat.message_list.presentation.model.SendMessageModel
import com.bratera.app.feature.chat.message_list.presentation.bottomsheets.ChatMessagesMoreBottomSheetOption
import com.bratera.app.feature.chat.message_list.presentation.bottomsheets.join_public_chat.JoinPublicChatViewModelSlice
import com.bratera.app.feature.chat.message_list.presentation.bottomsheets.join_public_chat.JoinPublicChatViewModelSliceImpl
import com.bratera.app.feature.chat.message_list.data.QuickMessageCacheRepository
import com.bratera.app.feature.chat.message_list.data.ReminderRepository
import com.bratera.app.feature.chat.message_list.data.ReviewRepository
import com.bratera.app.feature.chat.message_list.data.SendMessagesRepository
import com.bratera.app.feature.chat.message_list.data.StickersCacheRepository
import com.bratera.app.feature.chat.message_list.data.StoryRepository
import com.bratera.app.feature.chat.message_list.mapper.WebsocketWarningToChatWarningMapper
import com.bratera.app.feature.chat.message_list.presentation.components.bottombar.BottomBarUseCase
import com.bratera.app.feature.chat.message_list.presentation.mapper.ChatMessageUIMapper
import com.bratera.app.feature.chat.worker.SyncSeenMessagesJob
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.feature.uploader.domain.usecase.UploadUseCase
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import android.util.Log
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.lifecycle.viewModelScope
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.IODispatcher
import com.bratera.app.common.features.BaseViewModelMVIWithEffect
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.currentuser.entity.CurrentUser
import com.bratera.app.feature.chat.R
import com.bratera.app.feature.chat.chat_list.domain.model.WebsocketModel
import com.bratera.app.feature.chat.featureflag.CHAT_REMOTE_CONFIG_KEY
import com.bratera.app.feature.chat.featureflag.ChatRemoteConfig
import com.bratera.app.feature.chat.message_list.data.ChatMessagesRepository
import com.bratera.app.feature.chat.message_list.domain.model.ChatType
import com.bratera.app.feature.chat.message_list.presentation.action.ChatMessagesAction
import com.bratera.app.feature.chat.message_list.presentation.components.bottombar.ChatBottomBarActions
import com.bratera.app.feature.chat.message_list.presentation.components.bottombar.BottomBarSlot
import com.bratera.app.feature.chat.message_list.presentation.components.bottombar.ChatBottomBarState
import com.bratera.app.feature.chat.message_list.presentation.components.chat_message.ChatMediaComponentEvent
import com.bratera.app.feature.chat.message_list.presentation.components.chat_message.ChatMediaPlayer
import com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder.VoiceRecorderManager
import com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder.VoiceRecorderManagerImpl
import com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder.VoiceRecorderState
import com.bratera.app.feature.chat.message_list.presentation.effect.ChatMessagesSideEffect
import com.bratera.app.feature.chat.message_list.presentation.effect.ChatMessagesUIEffect
import com.bratera.app.feature.chat.message_list.presentation.model.ChatDetailsModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageRowModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatTypeConfig
import com.bratera.app.feature.chat.message_list.presentation.model.ErrorType
import com.bratera.app.feature.chat.message_list.presentation.state.ChatMessagesState
import com.bratera.app.feature.chat.message_list.presentation.state.ScreenError
import com.bratera.app.navigation.route.ChatMessagesRoute
import com.bratera.app.common.DateUtils
import android.net.Uri
import com.bratera.app.common.constants.UploadFileType
import com.bratera.app.common.database.upload.UploadState
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageMediaFileModel
import com.bratera.feature.uploader.domain.model.UploadConfig
import com.bratera.feature.uploader.domain.model.UploadTask
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import com.bratera.app.api.orderprocessing.model.request.GetOrderAgreementsRequestModel
import com.bratera.app.feature.chat.message_list.data.getAllContentsConcurrently
import com.bratera.app.common.eventbus.event.UpdateCartCountEvent
import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.feature.chat.message_list.presentation.components.bottombar.BottomBarInitialData
import com.bratera.app.feature.chat.message_list.presentation.model.ChatTopBarModel
import com.bratera.app.feature.chat.util.ChatUtils
import com.bratera.app.uikit.compose.component.core.avatar.BSAvatarStatus
import com.bratera.app.uikit.compose.component.core.avatar.BSAvatarType
import ir.bratera.app.common.utils.other.ClipboardUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import com.bratera.app.api.chat.v3.model.request.PostReplyMarkupRequestModel
import com.bratera.app.common.DataError
import com.bratera.app.feature.chat.message_list.data.emitFactorsById
import com.bratera.app.feature.chat.message_list.domain.model.ChatWarningModel
import com.bratera.app.feature.chat.message_list.domain.model.ReplyMarkupMessageModel
import com.bratera.app.feature.chat.message_list.domain.model.getActionData
import com.bratera.app.feature.chat.message_list.presentation.components.chat_message.voice_message.VoicePlayer
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageAgreementModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageReviewModel
import com.bratera.app.feature.chat.message_list.presentation.model.updateToReviewRecorded
import com.bratera.app.navigation.route.ChatSelectOrderProcessingRoute
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The message screen of one chat: loads the chat and its message pages, keeps the rows (messages
 * with date labels, newest first), follows the chat's websocket events, queues the seen messages
 * for SyncSeenMessagesJob, and raises the screen's side effects (navigation, snack bars) and UI
 * effects (bottom sheets).
 */
@HiltViewModel
class ChatMessagesViewModel @Inject internal constructor(
    @ApplicationContext internal val context: Context,
    @IODispatcher internal val ioDispatcher: CoroutineDispatcher,
    currentUserManager: CurrentUserManager,
    viewEventManager: ViewEventManager,
    internal val repository: ChatMessagesRepository,
    internal val sendMessagesRepository: SendMessagesRepository,
    internal val storyRepository: StoryRepository,
    internal val basketRepository: BasketRepository,
    internal val reviewRepository: ReviewRepository,
    internal val reminderRepository: ReminderRepository,
    internal val agreementRepository: AgreementRepository,
    internal val joinPublicChatRepository: JoinPublicChatRepository,
    internal val sharedStoryDataUseCase: SharedStoryDataUseCase,
    internal val updateChatListInMessageListUseCase: UpdateChatListInMessageListUseCase,
    internal val parseWebsocketMessageUseCase: ParseWebsocketMessageUseCase,
    private val blockChatUseCase: BlockChatUseCase,
    private val unBlockChatUseCase: UnBlockChatUseCase,
    private val removeChatUseCase: RemoveChatUseCase,
    private val leaveChannelUseCase: LeaveChannelUseCase,
    private val leaveGroupUseCase: LeaveGroupUseCase,
    internal val uploadUseCase: UploadUseCase,
    internal val centrifugoGateway: ServerSideSubscriptionCentrifugoGateway,
    internal val uiMapper: ChatMessageUIMapper,
    internal val websocketWarningToChatWarningMapper: WebsocketWarningToChatWarningMapper,
    internal val viewErrorMapper: ViewErrorMapper,
    internal val featureFlagHelper: FeatureFlagHelper,
    internal val stringUtils: StringUtils,
    internal val gson: Gson,
    internal val eventRepository: EventRepository,
    internal val syncSeenMessagesJob: SyncSeenMessagesJob,
    internal val networkUtils: NetworkUtils,
    internal val networkChecker: NetworkChecker,
    internal val bottomBarUseCase: BottomBarUseCase,
    internal val stickersCacheRepository: StickersCacheRepository,
    internal val appsCacheRepository: AppsCacheRepository,
    internal val quickMessageCacheRepository: QuickMessageCacheRepository,
) : BaseViewModelMVIWithEffect<ChatMessagesState, ChatMessagesUIEffect>(
    currentUserManager,
    viewEventManager,
    viewErrorMapper,
), JoinPublicChatViewModelSlice by JoinPublicChatViewModelSliceImpl(
    ioDispatcher, joinPublicChatRepository, viewErrorMapper, stringUtils
), VoiceRecorderManager by VoiceRecorderManagerImpl(context) {

    /** A voice action that waits until its player is ready. */
    data class MediaEvent(
        val media: ChatMessageUIModel.MessageContent.Voice,
        val player: ChatMediaPlayer,
        val originalEvent: ChatMediaComponentEvent,
    )

    /** Order in which queued actions run; a higher level runs first. */
    enum class ActionQueuePriority(val level: Int) { LOW(1), NORMAL(2), HIGH(3) }

    private companion object {
        const val BOT_START_COMMAND = "/start"
        const val QUICK_MESSAGE_TYPE = "customer"
    }

    override fun createInitialState(): ChatMessagesState = ChatMessagesState()

    private val _sideEffect = MutableStateFlow<ChatMessagesSideEffect?>(null)
    val sideEffect: StateFlow<ChatMessagesSideEffect?> = _sideEffect.asStateFlow()

    private val _bottomBarState = MutableStateFlow(ChatBottomBarState())
    val bottomBarState: StateFlow<ChatBottomBarState> = _bottomBarState.asStateFlow()


    internal val pendingMediaEvent = MutableStateFlow<MediaEvent?>(null)
    internal val processedCompletedTasks = mutableSetOf<String>()

    /** A voice event waits in pendingMediaEvent until its new player is ready. */
    init {
        viewModelScope.launch {
            pendingMediaEvent.filterNotNull().transformLatest(ChatMessagesViewModelMediaFlatMapTransform())
                .collect(ChatMessagesViewModelMediaPlayerCollector(this@ChatMessagesViewModel))
        }
    }

    internal var chatDetails: ChatDetailsModel? = null
    internal var chatTypeConfig: ChatTypeConfig = ChatTypeConfig.PRIVATE
    internal var remoteConfig: ChatRemoteConfig =
        featureFlagHelper.getFeatureFlag<ChatRemoteConfig>(CHAT_REMOTE_CONFIG_KEY) ?: ChatRemoteConfig.getDefault()
    internal var initialStateLoaded: Boolean = false
    internal var backToMessageId: Long? = null

    internal var lastMessageIdUpdated: Long? = null
    internal var lastSeenIdUpdated: Long? = null
    internal var contactLastSeenIdUpdated: Long? = null
    internal var hasPendingUnseenCountUpdate: Boolean = false

    internal var socketRetryConnectingCount: Int = 0
    internal var lastSocketReconnectFetchTime: Long = 0L

    /** Messages of the chat, newest first; the rows are built from them. */
    internal val messages = mutableListOf<ChatMessageUIModel>()

    private var isUserAtBottom: Boolean = true
    private var programmaticOperation: Boolean = false
    private val queuedSeenIds = mutableSetOf<Long>()

    internal val currentUser: CurrentUser?
        get() = currentUserManager.getCurrentUser()

    // Effects.

    fun setSideEffect(builder: () -> ChatMessagesSideEffect?) {
        _sideEffect.value = builder()
    }

    fun clearSideEffect() = setSideEffect(ChatMessagesViewModelNoSideEffect)

    fun clearUIEffect() = setUiEffect(ChatMessagesViewModelNoUIEffect)

    internal fun setErrorEffect(error: ViewError) {
        if (error is ViewError.API) setSideEffect(ChatMessagesViewModelApiErrorEffect(error))
    }

    internal fun endProgrammaticOperation() {
        programmaticOperation = false
    }

    // Loading.

    fun loadInitial(params: ChatMessagesRoute.Params) {
        initialStateLoaded = true
        backToMessageId = params.messageId
        chatDetails = ChatDetailsModel(
            sourceScreen = params.sourceScreen, chatId = params.chatId, chatType = null,
            messageId = params.messageId, unseenCount = null, lastSeenMessageId = null,
            latestMessageId = null, contact = null, avatarUrl = params.vendor?.photoUrl,
            topBarTitle = params.vendor?.name, topBarSubtitle = null, description = null,
            publicChatUrl = params.publicChatUrl, publicChatHashId = params.publicChatHashId,
            isVerified = false, isAdmin = false, canLeaveChannel = false, product = params.product,
            vendor = params.vendor, outSourceText = params.outSourceText, replyMarkup = null,
            highlightMessage = params.highlightMessage,
        )
        setState { copy(isLoadingOnScreen = true, screenError = null) }
        listenToWebsocket()
        viewModelScope.launch {
            val hashId = params.contactUserHashId ?: params.publicChatHashId
            // A group, channel or bot has no contact hash id: it opens from its chat list row.
            val cached = if (hashId == null) params.chatId?.let { withContext(ioDispatcher) { repository.getLocalChatInfo(it) } } else null
            if (cached != null) {
                applyChatInfo(cached, params.messageId)
                return@launch
            }
            fetchData(
                { withContext(ioDispatcher) { repository.getChat(null, hashId, null) } },
                { response ->
                    val info = repository.chatInfoMapper.mapFrom(response)
                    if (info != null) applyChatInfo(info, params.messageId) else setState { copy(isLoadingOnScreen = false) }
                    // A group or channel opened by its link and missing from the user's chats is offered to join.
                    val link = params.publicChatHashId
                    if (info != null && link != null && (info.chatType == ChatType.Channel || info.chatType == ChatType.Group) &&
                        !repository.hasLocalPublicChat(link)) setUiEffect(LoadChatJoinPublicEffect(info, this@ChatMessagesViewModel, link))
                },
                { error -> setState { copy(isLoadingOnScreen = false, screenError = ScreenError(ErrorType.LOAD_CHAT, error)) } },
            )
        }
    }

    private suspend fun applyChatInfo(info: com.bratera.app.feature.chat.message_list.domain.model.ChatInfoModel, messageId: Long?) {
        chatDetails = chatDetails?.copy(
            chatId = info.chatId, chatType = info.chatType, unseenCount = info.unseenCount,
            lastSeenMessageId = info.lastSeenMessageId, latestMessageId = info.latestMessageId,
            contact = info.contact, avatarUrl = info.avatarUrl, topBarTitle = info.title,
            topBarSubtitle = info.subtitle, description = info.description,
            publicChatHashId = info.publicChatHashId, isVerified = info.isVerified == true,
            isAdmin = info.isAdmin == true, canLeaveChannel = info.canLeaveChannel == true,
            replyMarkup = info.replyMarkup,
        )
        chatTypeConfig = when (info.chatType) {
            ChatType.Group -> ChatTypeConfig.GROUP
            ChatType.Channel -> if (info.isAdmin == true) ChatTypeConfig.CHANNEL_ADMIN else ChatTypeConfig.CHANNEL_USER
            ChatType.Bot -> ChatTypeConfig.BOT
            else -> ChatTypeConfig.PRIVATE
        }
        setState { copy(unseenMessagesCount = info.unseenCount ?: 0) }
        updateTopBar()
        createBottomBar(messagesIsEmpty = info.latestMessageId == null)
        loadUserLastActivity()
        if (messageId != null) loadMessagesAround(info.chatId, messageId) else loadLatestMessages(info.chatId)
    }

    // Top bar.

    private var contactAvatarStatus: BSAvatarStatus = BSAvatarStatus.Offline

    /** The top bar from the chat's details; with a selection it shows the selection toolbar. */
    internal fun updateTopBar() {
        val details = chatDetails ?: return
        val selected = currentState.selectedMessage.takeIf { currentState.selectionModeEnabled }
        setState {
            copy(topBar = ViewDataWrapper.Success(ChatTopBarModel(
                chatId = details.chatId, avatarType = BSAvatarType.Default(details.avatarUrl.orEmpty()),
                contactAvatarStatus = contactAvatarStatus, title = details.topBarTitle.orEmpty(),
                subtitle = details.topBarSubtitle, contactVendorId = details.contact?.vendorId,
                contactVendorIdentifier = details.contact?.vendorIdentifier, iconResId = chatTypeConfig.iconResId,
                isVerifiedChannel = details.isVerified,
                selectionData = selected?.let {
                    ChatTopBarModel.Selection(
                        count = 1, canDelete = chatTypeConfig.canDeleteMessages && it.isCreatedByMe,
                        canCopy = !it.messageContent.contentCaption.isNullOrBlank(),
                    )
                },
                showMoreIcon = chatTypeConfig.moreBottomSheetOptions.isNotEmpty(),
            )))
        }
    }

    /** The contact's last activity becomes the top bar's subtitle and avatar status. */
    private fun loadUserLastActivity() {
        if (!chatTypeConfig.shouldShowTopBarStatus) return
        val userId = chatDetails?.contact?.userId ?: return
        viewModelScope.launch {
            fetchData(
                { withContext(ioDispatcher) { repository.getUserLastActivity(userId) } },
                { response ->
                    contactAvatarStatus = ChatUtils.getUserAvatarStatusBasedOnUserActivity(
                        response.lastActivity, remoteConfig.general.userOnlineThresholdMs,
                        remoteConfig.general.userRecentlyOnlineThresholdMs,
                    )
                    DateUtils.getUserPresenceStatusBasedOnUserActivity(context, response.lastActivity)
                        ?.let { sendAction(ChatMessagesAction.UpdateTopBarUserActivityStatus(it)) } ?: updateTopBar()
                },
                { updateTopBarByLastActivityError(it) },
            )
        }
    }

    // Bottom bar.

    private fun bottomBarInitialData(messagesIsEmpty: Boolean): BottomBarInitialData? {
        val details = chatDetails ?: return null
        return BottomBarInitialData(
            chatType = details.chatType, isContactBlocked = details.contact?.isBlocked == true,
            showContactApprovals = details.contact?.showApprovals, inputText = details.outSourceText.orEmpty(),
            currentVendorId = currentUser?.vendor?.id, product = details.product,
            replyMarkupKeyboard = details.replyMarkup?.keyboard.orEmpty(), messagesIsEmpty = messagesIsEmpty,
            quickMessageEnabled = remoteConfig.featuresFlags.quickMessageEnabled,
            sendVoiceEnabled = remoteConfig.featuresFlags.sendVoice, showApprovalsFeatureFlag = true,
            quickMessages = quickMessageCacheRepository.getCached(),
        )
    }

    private fun createBottomBar(messagesIsEmpty: Boolean) {
        val input = bottomBarInitialData(messagesIsEmpty) ?: return
        _bottomBarState.value = ChatBottomBarState(
            if (chatTypeConfig.shouldShowBottomBar) bottomBarUseCase.createSlotList(input) else emptyList()
        )
    }

    private fun updateSlots(change: (List<BottomBarSlot>) -> List<BottomBarSlot>) {
        _bottomBarState.value = ChatBottomBarState(change(_bottomBarState.value.slots))
    }

    private val pageLimit: Int get() = remoteConfig.messagesPage.pagination.remoteLimit

    private suspend fun loadLatestMessages(chatId: Long) {
        val contact = chatDetails?.contact
        fetchData(
            { withContext(ioDispatcher) { repository.loadLatestMessages(chatId, pageLimit, currentUser, contact?.name, contact?.userHashId, contact?.avatarUrl) } },
            { entities ->
                replaceMessages(entities)
                setState { copy(pagination = pagination.copy(hasMoreOlder = entities.size >= pageLimit)) }
            },
            { error -> setState { copy(isLoadingOnScreen = false, screenError = ScreenError(ErrorType.LOAD_CHAT, error)) } },
        )
    }

    private suspend fun loadMessagesAround(chatId: Long, messageId: Long) {
        val contact = chatDetails?.contact
        fetchData(
            { withContext(ioDispatcher) { repository.loadMessagesAround(chatId, messageId, pageLimit, currentUser, contact?.name, contact?.userHashId, contact?.avatarUrl) } },
            { entities ->
                replaceMessages(entities)
                setState {
                    copy(
                        scrollToId = messageId.toString(), highlightedMessageId = messageId,
                        pagination = pagination.copy(hasMoreOlder = true, hasMoreNewer = true),
                    )
                }
            },
            { error -> setState { copy(isLoadingOnScreen = false, screenError = ScreenError(ErrorType.LOAD_CHAT, error)) } },
        )
    }

    private fun mapEntities(entities: List<com.bratera.app.common.database.chat.message.entity.ChatMessageEntity>) =
        uiMapper.listMap(
            entities, remoteConfig.supportedMessageTypes,
            isSavedMessagesChat = chatDetails?.contact?.userId != null && chatDetails?.contact?.userId == currentUser?.currentUserId,
            lastSeenId = chatDetails?.lastSeenMessageId, contactLastSeenId = chatDetails?.contact?.lastSeenMessageId,
            shouldLinkCommands = chatTypeConfig.shouldLinkCommands, showAvatar = chatTypeConfig.showMessageAvatar,
        )

    private fun replaceMessages(entities: List<com.bratera.app.common.database.chat.message.entity.ChatMessageEntity>) {
        messages.clear()
        messages.addAll(mapEntities(entities))
        setState { copy(isLoadingOnScreen = false, screenError = null, messageRows = buildMessageRowsWithLabels()) }
        sendAction(ChatMessagesAction.GetContents(messages.toList()))
    }

    /** Fetches what the cards of these messages show (products, vendors, reviews, stories, orders) at once. */
    private fun loadContents(newMessages: List<ChatMessageUIModel>) {
        fun pairs(type: MessageType) = newMessages.filter { it.messageType == type }
            .mapNotNull { message -> message.id?.let { id -> message.entityId?.let { id to it } } }
        val products = pairs(MessageType.PRODUCT)
        val vendors = pairs(MessageType.VENDOR)
        val reviews = pairs(MessageType.REVIEW)
        val stories = pairs(MessageType.STORY)
        val orders = pairs(MessageType.AGREEMENT)
        val isVendor = currentUser?.vendor != null
        val oldOrders = pairs(MessageType.ORDER)
        val oldBuyerOrders = if (isVendor) emptyList() else oldOrders
        val oldSellerOrders = if (isVendor) oldOrders else emptyList()
        val factors = pairs(MessageType.FACTOR)
        if (factors.isNotEmpty()) viewModelScope.launch { repository.emitFactorsById(FlowCollector(FactorContentUpdater(this@ChatMessagesViewModel)::update), factors) }
        if (listOf(products, vendors, reviews, stories, orders, oldOrders).all { it.isEmpty() }) return
        val contact = chatDetails?.contact
        viewModelScope.launch {
            val result = withContext(ioDispatcher) {
                getAllContentsConcurrently(
                    repository, products.map { it.second }.distinct(), products.size, vendors.map { it.second }.distinct(),
                    reviews.map { it.second }.distinct(), stories.map { it.second }.distinct(),
                    GetOrderAgreementsRequestModel(
                        if (isVendor) GetOrderAgreementsRequestModel.Operator.Vendor else GetOrderAgreementsRequestModel.Operator.User,
                        orders.map { it.second }.distinct(), orders.size,
                    ),
                    oldBuyerOrders.map { it.second }.distinct(), contact?.vendorId,
                    oldSellerOrders.map { it.second }.distinct(), contact?.userId,
                )
            }
            sendAction(ChatMessagesAction.UpdateMessagesContents(products, vendors, reviews, stories, orders, oldBuyerOrders, oldSellerOrders, result))
        }
    }

    private fun updateMessagesContents(action: ChatMessagesAction.UpdateMessagesContents) {
        val result = action.allContentsResult
        fun update(pairs: List<Pair<Long, Long>>, change: (ChatMessageUIModel, Long) -> ChatMessageUIModel) = pairs.forEach { (messageId, entityId) ->
            val index = messages.indexOfFirst { it.id == messageId }
            if (index >= 0) messages[index] = change(messages[index], entityId)
        }
        update(action.productIdsPair) { message, id -> uiMapper.updateMessageByProduct(result.products.firstOrNull { it.id == id }, message) }
        update(action.vendorIdsPair) { message, id -> uiMapper.updateMessageByVendor(result.vendors.firstOrNull { it.id == id }, message) }
        update(action.reviewIdsPairs) { message, id ->
            result.reviews?.reviews?.firstOrNull { it.id == id }?.let { uiMapper.updateMessageByReview(it, message) } ?: message
        }
        update(action.storyIdsPairs) { message, id -> uiMapper.updateMessageByStory(result.stories.firstOrNull { it.id == id }, message) }
        update(action.orderIdsPairs) { message, id -> uiMapper.updateMessageByOrder(result.orders.firstOrNull { it.id == id }, message) }
        update(action.oldBuyerOrderIdsPairs) { message, id -> uiMapper.updateOldBuyerOrder(result.oldBuyerOrders.firstOrNull { it.orderId == id }, message) }
        update(action.oldSellerOrderIdsPairs) { message, id -> uiMapper.updateOldSellerOrder(result.oldSellerOrders.firstOrNull { it.id == id }, message) }
        setState { copy(messageRows = buildMessageRowsWithLabels()) }
    }

    /** Adds messages, replacing those with the same id or temp id, and keeps newest first. */
    private fun mergeMessages(newMessages: List<ChatMessageUIModel>) {
        newMessages.forEach { new ->
            val index = messages.indexOfFirst {
                (new.id != null && ChatMessagesViewModelIdSelector(it) == new.id) ||
                    (new.tempId != null && ChatMessagesViewModelTempIdSelector(it) == new.tempId)
            }
            if (index >= 0) messages[index] = new else messages.add(new)
        }
        messages.sortByDescending { it.createdAt?.time ?: Long.MAX_VALUE }
    }

    // Rows.

    /** Message rows, newest first, with a date label after the oldest message of each day. */
    internal fun buildMessageRowsWithLabels(): List<ChatMessageRowModel> {
        val rows = mutableListOf<ChatMessageRowModel>()
        val dayFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
        messages.forEachIndexed { index, message ->
            rows.add(ChatMessageRowModel.MessageItem(message = message, rowStableId = stableIdOf(message)))
            val day = message.createdAt?.let { dayFormat.format(it) }
            val olderDay = messages.getOrNull(index + 1)?.createdAt?.let { dayFormat.format(it) }
            if (day != null && day != olderDay) {
                val start = Calendar.getInstance().apply { time = message.createdAt!! }
                rows.add(ChatMessageRowModel.Label.DateSeparator(date = day, timestamp = start.timeInMillis))
            }
        }
        return rows
    }

    private fun stableIdOf(message: ChatMessageUIModel): String =
        message.id?.toString() ?: "temp_${message.tempId}"

    /** Rows with the given message put in place of the one with its id or temp id. */
    internal fun updateMessageRows(message: ChatMessageUIModel): List<ChatMessageRowModel> {
        mergeMessages(listOf(message))
        return buildMessageRowsWithLabels()
    }

    /** Rows with every row matching the predicate transformed; the backing messages follow. */
    internal fun updateMessageRows(
        predicate: (ChatMessageRowModel) -> Boolean,
        transform: (ChatMessageRowModel) -> ChatMessageRowModel,
    ): List<ChatMessageRowModel> {
        val rows = currentState.messageRows.map { if (predicate(it)) transform(it) else it }
        rows.filterIsInstance<ChatMessageRowModel.MessageItem>().forEach { row ->
            val index = messages.indexOfFirst { it.id != null && it.id == row.message.id }
            if (index >= 0) messages[index] = row.message
        }
        return rows
    }

    internal fun shouldShowScrollToBottomButton(
        isAtBottom: Boolean = isUserAtBottom,
        hasNewMessages: Boolean = false,
        isFromSocket: Boolean = false,
    ): Boolean = !isAtBottom && (hasNewMessages || isFromSocket || currentState.isScrollToBottomButtonVisible)

    internal fun onVisibleItemsChanged(visible: List<LazyListItemInfo>, canScrollBackward: Boolean) {
        isUserAtBottom = !canScrollBackward
        if (isUserAtBottom) setState { copy(isScrollToBottomButtonVisible = false) }
        markVisibleItemsAsSeen(visible)
        val keys = visible.map { it.key.toString() }
        // The list is reversed: its last row is the oldest, its first the newest.
        if (currentState.messageRows.lastOrNull()?.stableId in keys) loadOlderMessages()
        if (currentState.messageRows.firstOrNull()?.stableId in keys) loadNewerMessages()
    }

    private var isLoadingPage = false

    /** The page before the oldest message shown, while the server has more. */
    internal fun loadOlderMessages() {
        if (isLoadingPage || !currentState.pagination.hasMoreOlder) return
        val chatId = chatDetails?.chatId ?: return
        val oldestId = messages.mapNotNull(ChatMessagesViewModelOlderIdSelector).minOrNull() ?: return
        val contact = chatDetails?.contact
        isLoadingPage = true
        viewModelScope.launch {
            fetchData(
                { withContext(ioDispatcher) { repository.loadOlderMessages(chatId, oldestId, pageLimit, currentUser, contact?.name, contact?.userHashId, contact?.avatarUrl) } },
                {
                    setState { copy(pagination = pagination.copy(hasMoreOlder = it.size >= pageLimit)) }
                    sendAction(ChatMessagesAction.LoadOlderMessagesSuccess(it))
                },
                { sendAction(ChatMessagesAction.LoadOlderMessagesFailed(it)) },
            )
            isLoadingPage = false
        }
    }

    /** After a jump to an older message, the page after the newest message shown. */
    private fun loadNewerMessages() {
        if (isLoadingPage || !currentState.pagination.hasMoreNewer) return
        val chatId = chatDetails?.chatId ?: return
        val newestId = messages.mapNotNull(ChatMessagesViewModelNewerIdSelector).maxOrNull() ?: return
        val contact = chatDetails?.contact
        isLoadingPage = true
        viewModelScope.launch {
            fetchData(
                { withContext(ioDispatcher) { repository.loadNewerMessages(chatId, newestId, pageLimit, currentUser, contact?.name, contact?.userHashId, contact?.avatarUrl) } },
                {
                    setState { copy(pagination = pagination.copy(hasMoreNewer = it.size >= pageLimit)) }
                    sendAction(ChatMessagesAction.LoadNewerMessagesSuccess(it))
                },
                { sendAction(ChatMessagesAction.LoadNewerMessagesFailed(it)) },
            )
            isLoadingPage = false
        }
    }

    /**
     * Queues the visible received messages that are not seen yet; SyncSeenMessagesJob sends the
     * queue in batches.
     */
    internal fun markVisibleItemsAsSeen(visibleItems: List<LazyListItemInfo>) {
        val details = chatDetails ?: return
        val chatId = details.chatId ?: return
        val me = currentUser?.currentUserId ?: return
        val keys = visibleItems.map { it.key.toString() }.toSet()
        val seen = currentState.messageRows.filterIsInstance<ChatMessageRowModel.MessageItem>()
            .filter { it.stableId in keys && !it.message.isCreatedByMe }
            .mapNotNull { it.message.id }
            .filter { queuedSeenIds.add(it) }
        if (seen.isEmpty()) return
        val newUnseen = (currentState.unseenMessagesCount - seen.size).coerceAtLeast(0)
        setState { copy(unseenMessagesCount = newUnseen) }
        viewModelScope.launch(ioDispatcher) {
            repository.queueSeenMessages(
                chatId, details.chatType ?: ChatType.Private, me, details.contact?.userId ?: me, seen,
            )
            repository.updateMessageUnreadCount(chatId, newUnseen)
            syncSeenMessagesJob.schedule(chatId)
        }
    }

    // Websocket.

    private var websocketJob: kotlinx.coroutines.Job? = null

    /** Follows the realtime connection's events for as long as the screen's view model lives. */
    private fun listenToWebsocket() {
        if (websocketJob != null) return
        websocketJob = viewModelScope.launch {
            centrifugoGateway.events.collect(WebSocketResultCollector(this@ChatMessagesViewModel, this))
        }
    }

    internal fun increaseSocketRetryConnectingCount() {
        socketRetryConnectingCount++
    }

    internal fun resetSocketRetryConnectingCount() {
        socketRetryConnectingCount = 0
    }

    /** After the socket was off, missed messages come from the server again. */
    fun doWhenSocketWasOff() {
        val chatId = chatDetails?.chatId ?: return
        viewModelScope.launch { loadLatestMessages(chatId) }
    }

    internal suspend fun checkNewMessageUpdateFromWebSocket(chatInfo: WebsocketModel.Data.NewChat) {
        val message = chatInfo.newMessage ?: return
        sendAction(ChatMessagesAction.InsertMessageBySocket(message))
    }

    internal fun removeDeletedMessagesFromDb(messageIds: List<Long>) {
        viewModelScope.launch(ioDispatcher) { repository.removeMessagesFromDb(messageIds) }
        sendAction(ChatMessagesAction.DeleteMessagesSuccess(messageIds))
    }

    // Actions.

    fun sendAction(action: ChatMessagesAction) {
        Log.d("CHMSG", "sendAction: $action")
        when (action) {
            ChatMessagesAction.ScrollToBottomButtonClick -> {
                programmaticOperation = true
                setState { copy(isScrollToBottomButtonVisible = false) }
                currentState.messageRows.firstOrNull()?.let { setSideEffect(ChatMessagesViewModelScrollToRowEffect(it.stableId)) }
            }
            ChatMessagesAction.ClearScrollToLastSeenMessageId -> setState { copy(scrollToId = null) }
            ChatMessagesAction.ClearHighlightedMessageId -> setState { copy(highlightedMessageId = null) }
            is ChatMessagesAction.SetHighlightedMessageId -> setState { copy(highlightedMessageId = action.messageId) }
            is ChatMessagesAction.SetScrollToBottomButtonVisibility -> setState { copy(isScrollToBottomButtonVisible = action.visible) }
            is ChatMessagesAction.MessageLongPressed -> {
                setState { copy(selectedMessage = action.message, selectionModeEnabled = true) }
                updateTopBar()
            }
            is ChatMessagesAction.MessagePressed -> {
                setState { copy(selectedMessage = action.message) }
                val mine = action.message.isCreatedByMe && action.message.id != null
                setUiEffect {
                    ChatMessagesUIEffect.ShowMessagePressedBottomSheet(
                        canEditMessage = chatTypeConfig.canEditMessage && mine &&
                            !action.message.messageContent.contentCaption.isNullOrBlank(),
                        canDeleteMessages = chatTypeConfig.canDeleteMessages && mine,
                        canReplyMessage = chatTypeConfig.canReplyMessage && action.message.id != null,
                        canForwardMessage = chatTypeConfig.canForwardMessage && action.message.id != null,
                    )
                }
            }
            ChatMessagesAction.DismissMultiSelect, ChatMessagesAction.DeactivateMessagePressed -> {
                setState { copy(selectedMessage = null, selectionModeEnabled = false) }
                clearUIEffect()
                updateTopBar()
            }
            ChatMessagesAction.CopyMessages -> {
                ClipboardUtils.setToClipboard(context, currentState.selectedMessage?.messageContent?.contentCaption)
                sendAction(ChatMessagesAction.DismissMultiSelect)
            }
            is ChatMessagesAction.UpdateTopBarUserActivityStatus -> {
                chatDetails = chatDetails?.copy(topBarSubtitle = action.userActivity)
                updateTopBar()
            }
            ChatMessagesAction.DeleteMessageClick -> setUiEffect { ChatMessagesUIEffect.ShowConfirmDeleteBottomSheet }
            ChatMessagesAction.DeleteMessage -> {
                deleteSelectedMessage()
                clearUIEffect()
            }
            is ChatMessagesAction.DeleteMessageSuccess -> {
                messages.removeAll(ChatMessagesViewModelDeletedMessageMatcher(action.messageId))
                setState { copy(messageRows = buildMessageRowsWithLabels(), selectedMessage = null, selectionModeEnabled = false) }
            }
            is ChatMessagesAction.DeleteMessagesSuccess -> {
                messages.removeAll(ChatMessagesViewModelDeletedMessagesMatcher(action.permanentMessageIds))
                setState { copy(messageRows = buildMessageRowsWithLabels()) }
            }
            is ChatMessagesAction.DeleteMessageFailed -> setErrorEffect(action.viewError)
            is ChatMessagesAction.DeleteMessagesFailed -> setErrorEffect(action.viewError)
            is ChatMessagesAction.InsertMessageBySocket -> insertSocketMessage(action.newMessage)
            is ChatMessagesAction.UpdateEditedMessage -> viewModelScope.launch { updateEditedMessage(action.editedMessage) }
            is ChatMessagesAction.MarkAllSentMessagesAsSeen -> markSentMessagesAsSeen(action.beforeMessageId)
            is ChatMessagesAction.ShowWarning ->
                setState { copy(warning = websocketWarningToChatWarningMapper.mapFrom(action.warning)) }
            ChatMessagesAction.RemoveWarning -> setState { copy(warning = null) }
            ChatMessagesAction.ResetVoiceManagerState -> resetToIdle()
            is ChatMessagesAction.UpdateUnseenCountAndOpenPaginationWhenUserIsNotAtBottom -> setState {
                copy(
                    unseenMessagesCount = action.unseenCount,
                    isScrollToBottomButtonVisible = shouldShowScrollToBottomButton(hasNewMessages = action.unseenCount > 0),
                )
            }
            is ChatMessagesAction.Retry -> chatDetails?.chatId?.let { chatId ->
                setState { copy(isLoadingOnScreen = true, screenError = null) }
                viewModelScope.launch { loadLatestMessages(chatId) }
            }
            is ChatMessagesAction.LoadOlderMessagesSuccess -> {
                val page = mapEntities(action.messages)
                mergeMessages(page)
                setState { copy(messageRows = buildMessageRowsWithLabels()) }
                loadContents(page)
            }
            is ChatMessagesAction.LoadNewerMessagesSuccess -> {
                val page = mapEntities(action.messages)
                mergeMessages(page)
                setState { copy(messageRows = buildMessageRowsWithLabels()) }
                loadContents(page)
            }
            is ChatMessagesAction.GetContents -> loadContents(action.messages)
            is ChatMessagesAction.StartUploadForMessage -> runUploadTask(action.message)
            is ChatMessagesAction.UpdateMediaUploadState -> updateMediaUploadState(action.task)
            is ChatMessagesAction.UpdateMessagesContents -> updateMessagesContents(action)
            is ChatMessagesAction.LoadOlderMessagesFailed -> setErrorEffect(action.error)
            is ChatMessagesAction.LoadNewerMessagesFailed -> setErrorEffect(action.error)
            is ChatMessagesAction.CreateMessageToSend -> createAMessage(action.sendMessageModel)
            ChatMessagesAction.ReplyToMessageClick -> {
                currentState.selectedMessage?.let { replyTo(it) }
                sendAction(ChatMessagesAction.DeactivateMessagePressed)
            }
            is ChatMessagesAction.SwipeReplyMessage -> replyTo(action.message)
            ChatMessagesAction.EditMessageClick -> {
                currentState.selectedMessage?.let { message ->
                    editingMessage = message
                    updateSlots { bottomBarUseCase.addEditBanner(it, message) }
                }
                sendAction(ChatMessagesAction.DeactivateMessagePressed)
            }
            is ChatMessagesAction.SendMessage -> sendCreatedMessage(action.createdMessage, action.sendingMessageIsMarkReply)
            is ChatMessagesAction.RetrySendMessage -> sendCreatedMessage(action.message, false, retry = true)
            is ChatMessagesAction.SendMessageSuccess -> {
                val sent = action.createdMessage.copy(id = action.sendMessageResult.messageId, sendOrSeenStatus = action.sendMessageResult.sendMessageStatus)
                mergeMessages(listOf(sent))
                setState { copy(messageRows = buildMessageRowsWithLabels()) }
                // A sent card (product, agreement, ...) holds only its entity id until its content is read.
                loadContents(listOf(sent))
            }
            is ChatMessagesAction.SendMessageFailed -> {
                mergeMessages(listOf(action.createdMessage.copy(sendOrSeenStatus = com.bratera.app.feature.chat.message_list.presentation.model.SendMessageStatus.FAILED)))
                setState { copy(messageRows = buildMessageRowsWithLabels()) }
                setErrorEffect(action.viewError)
            }
            is ChatMessagesAction.SendEditedMessageSuccess -> mapEntities(listOf(action.messageEntity)).firstOrNull()?.let { updated ->
                setState {
                    copy(messageRows = updateMessageRows(
                        ChatMessagesViewModelSentEditRowMatcher(action.editingMessageId),
                        ChatMessagesViewModelSentEditRowUpdater(updated),
                    ))
                }
            }
            is ChatMessagesAction.SendEditedMessageFailed -> setErrorEffect(action.viewError)
            is ChatMessagesAction.ForwardMessageClick -> action.forwardResult.chatId?.let { chatId ->
                viewModelScope.launch {
                    fetchData(
                        { withContext(ioDispatcher) { sendMessagesRepository.sendForwardMessage(chatId, action.forwardedMessage) } },
                        { setSideEffect(ForwardNavigationEffect(action.forwardResult)) },
                        { setErrorEffect(it) },
                    )
                }
            }
            is ChatMessagesAction.AddProductReminder -> productReminderClicked(action.message)
            is ChatMessagesAction.ProductReminderSuccess -> action.chatMessageProduct.chatMessageProduct?.let { product ->
                val toggled = product.copy(reminderButtonLoading = false, isReminderActive = !product.isReminderActive)
                val message = action.chatMessageUiModel.copy(messageContent = action.chatMessageProduct.copy(chatMessageProduct = toggled))
                setState { copy(messageRows = updateMessageRows(message)) }
            }
            is ChatMessagesAction.ProductReminderFailed -> {
                setState { copy(messageRows = updateMessageRows(action.chatMessageUiModel)) }
                setErrorEffect(action.viewError)
            }
            is ChatMessagesAction.MessageReplyMarkUpClicked -> replyMarkUpClicked(action.uiModel, action.replyMarkupMessageModel)
            is ChatMessagesAction.WarningViewCallApiAction -> callWarningApi(action.data)
            is ChatMessagesAction.StoryClicked -> openStory(action.message)
            is ChatMessagesAction.RepliedMessageClick -> action.repliedMessage.id.let { id ->
                if (messages.any { it.id == id }) setState { copy(scrollToId = id.toString(), highlightedMessageId = id) }
                else chatDetails?.chatId?.let { chatId -> viewModelScope.launch { loadMessagesAround(chatId, id) } }
            }
            is ChatMessagesAction.UpdateReviewRating -> showReview(action.message) { it.copy(selectedRating = action.rate) }
            is ChatMessagesAction.UpdateRegistrationRating ->
                showReview(action.message) { it.copy(state = ChatMessageReviewModel.State.Buyer(action.rate), selectedRating = action.rate) }
            is ChatMessagesAction.RegistrationRatingClicked -> registerRating(action.message)
            is ChatMessagesAction.RegistrationRatingSuccess -> showContent(action.chatMessageUIModel, action.chatMessageReview.copy(
                chatMessageReview = action.review.copy(state = ChatMessageReviewModel.State.Buyer(action.review.selectedRating)),
            ))
            is ChatMessagesAction.RegistrationRatingFailed -> {
                showContent(action.messageUIModel, action.reviewContent.copy(chatMessageReview = action.review))
                setErrorEffect(action.viewError)
            }
            is ChatMessagesAction.OrderButtonClicked -> when (action.button.type) {
                ChatMessageAgreementModel.Button.Type.Link -> action.button.link?.let { setSideEffect(OpenOrderLinkEffect(it)) }
                ChatMessageAgreementModel.Button.Type.Review -> setSideEffect(SubmitReviewEffect(action.message))
                else -> determineAgreement(action.message, action.button.type)
            }
            is ChatMessagesAction.DetermineAgreementSuccess ->
                setState { copy(messageRows = updateMessageRows(uiMapper.updateMessageByOrder(action.agreement.data?.firstOrNull(), action.message))) }
            is ChatMessagesAction.DetermineAgreementFailed -> {
                setState { copy(messageRows = updateMessageRows(action.message)) }
                setErrorEffect(action.error)
            }
            is ChatMessagesAction.UpdateOrderReviewRecorded -> (action.message.messageContent as? ChatMessageUIModel.MessageContent.Agreement)?.let { content ->
                content.chatMessageAgreement?.let {
                    showContent(action.message, content.copy(chatMessageAgreement = it.updateToReviewRecorded(stringUtils.getStringResource(R.string.review_added))))
                }
            }
            is ChatMessagesAction.SetSatisfactionAgreementAndSendMessage -> sendSatisfactionAgreement(action.satisfactionResultModel)
            is ChatMessagesAction.UpdateSingleFactorContent -> messages.firstOrNull { it.id == action.messageIdToFactor.first }?.let { message ->
                val factor = uiMapper.updateMessageByFactor(currentUser?.currentUserId ?: 0, action.messageIdToFactor.second, message, chatDetails?.contact?.userHashId)
                setState { copy(messageRows = updateMessageRows(factor)) }
            }
            is ChatMessagesAction.UpdateVideoThumbnail -> (action.message.messageContent as? ChatMessageUIModel.MessageContent.Video)?.let { video ->
                viewModelScope.launch {
                    val path = video.videoData.localFileUri ?: video.videoData.fileUri
                    // A video without its size gets a 16:9 frame, the card's own shape.
                    withContext(ioDispatcher) { loadVideoThumbnail(path, video.videoData.width ?: 480, video.videoData.height ?: 270) }
                        ?.let { sendAction(ChatMessagesAction.ShowVideoThumbnail(action.message, video, it)) }
                }
            }
            is ChatMessagesAction.ShowVideoThumbnail ->
                showContent(action.uiModel, action.video.copy(videoData = action.video.videoData.copy(videoThumbnail = action.thumbnail)))
            is ChatMessagesAction.VoiceComponentEvent -> playVoice(action.voiceContent, action.event)
            else -> Log.d("CHMSG", "sendAction: not handled on this screen: $action")
        }
    }

    /** Shows the message with the given content in its row. */
    private fun showContent(message: ChatMessageUIModel, content: ChatMessageUIModel.MessageContent) =
        setState { copy(messageRows = updateMessageRows(message.copy(messageContent = content))) }

    private fun showReview(message: ChatMessageUIModel, change: (ChatMessageReviewModel) -> ChatMessageReviewModel) {
        val content = message.messageContent as? ChatMessageUIModel.MessageContent.Review ?: return
        content.chatMessageReview?.let { showContent(message, content.copy(chatMessageReview = change(it))) }
    }

    /** Records the review card's chosen stars; its button loads until the server answers. */
    private fun registerRating(message: ChatMessageUIModel) {
        val content = message.messageContent as? ChatMessageUIModel.MessageContent.Review ?: return
        val review = content.chatMessageReview ?: return
        showContent(message, content.copy(chatMessageReview = review.copy(addReviewButtonLoading = true)))
        viewModelScope.launch {
            fetchData(
                { reviewRepository.createReviewV1(review) },
                { sendAction(ChatMessagesAction.RegistrationRatingSuccess(message, content, review)) },
                { sendAction(ChatMessagesAction.RegistrationRatingFailed(it, message, content, review)) },
            )
        }
    }

    /** Accepts or rejects the card's agreement; the card then shows the agreement as the server has it. */
    private fun determineAgreement(message: ChatMessageUIModel, type: ChatMessageAgreementModel.Button.Type) {
        val content = message.messageContent as? ChatMessageUIModel.MessageContent.Agreement ?: return
        val agreement = content.chatMessageAgreement ?: return
        showContent(message, content.copy(chatMessageAgreement = agreement.copy(requestButtonLoading = true)))
        viewModelScope.launch {
            fetchData(
                { agreementRepository.postDetermineAgreement(agreement.agreementId, type, currentUser?.currentUserId, message.sender.userId, 1) },
                { sendAction(ChatMessagesAction.DetermineAgreementSuccess(it, message)) },
                { sendAction(ChatMessagesAction.DetermineAgreementFailed(it, message, content, agreement)) },
            )
        }
    }

    /** A satisfaction request for the picked order becomes a new agreement, sent as an agreement message. */
    private fun sendSatisfactionAgreement(result: ChatSelectOrderProcessingRoute.SatisfactionResultModel) = viewModelScope.launch {
        fetchData({ agreementRepository.postNewAgreement(result.orderId) }, { response ->
            response.agreementId?.let { id ->
                val items = result.items.map { ChatMessageAgreementModel.Item(it.id, it.photoUrl.orEmpty()) }
                createAMessage(SendMessageModel.Agreement(id, ChatMessageAgreementModel(id, result.orderId, currentUser?.vendor?.id, null, items, null, null, false)))
            }
        }, { setErrorEffect(it) })
    }

    /** A bot button under a message opens its link, sends its text, or makes its callback call. */
    private fun replyMarkUpClicked(message: ChatMessageUIModel, button: ReplyMarkupMessageModel) {
        val data = button.getActionData()
        when (button.type) {
            ReplyMarkupMessageModel.ButtonType.URL -> data?.let { setSideEffect(ChatMessagesViewModelReplyMarkUpLinkEffect(it)) }
            ReplyMarkupMessageModel.ButtonType.MESSAGE -> data?.let { createAMessage(SendMessageModel.MarkReplyKeyBoard(it)) }
            ReplyMarkupMessageModel.ButtonType.CALLBACK -> message.id?.let { messageId ->
                viewModelScope.launch {
                    fetchData(
                        { repository.remoteDataSource.postReplyMarkupV3(PostReplyMarkupRequestModel(messageId, button.id)) },
                        { setSideEffect(ChatMessagesViewModelReplySuccessEffect(this@ChatMessagesViewModel)) },
                        { setErrorEffect(it) },
                    )
                }
            }
        }
    }

    /** A warning's API button makes the call its meta names; only a failure shows. */
    private fun callWarningApi(meta: ChatWarningModel.ButtonItem.ActionMeta) = viewModelScope.launch {
        val params: Map<String, String> = meta.params?.let { gson.fromJson(it, ChatMessagesViewModelWarningParamsTypeToken().type) } ?: emptyMap()
        val body = meta.body.orEmpty().toRequestBody("application/json".toMediaType())
        fetchData(
            {
                // An unknown method makes the data source throw; it fails like a missing answer.
                runCatching { repository.remoteDataSource.makeDynamicRequest(meta.method.orEmpty(), meta.endpoint ?: meta.url.orEmpty(), params, body) }
                    .getOrNull() ?: DataWrapper.Failure(DataError.API.EmptyResponse)
            },
            ChatMessagesViewModelWarningApiNoOpSuccess(),
            { setErrorEffect(it) },
        )
    }

    /** Opens the story of a story card; its card shows loading until the story is read. */
    private fun openStory(message: ChatMessageUIModel) {
        val content = message.messageContent as? ChatMessageUIModel.MessageContent.Story ?: return
        val story = content.chatMessageStory ?: return
        showContent(message, content.copy(chatMessageStory = story.copy(loading = true)))
        viewModelScope.launch {
            fetchData(
                { storyRepository.getSingleStory(story.storyId) },
                StoryNavigationHandler(message, content, this@ChatMessagesViewModel)::navigate,
                StoryErrorHandler(message, content, this@ChatMessagesViewModel)::handle,
            )
        }
    }

    /** Plays, pauses or seeks a voice message; another voice gets a new player, and the event waits until it is ready. */
    private fun playVoice(voice: ChatMessageUIModel.MessageContent.Voice, event: ChatMediaComponentEvent) {
        val player = currentState.mediaPlayer
        if (player != null && currentState.playingMediaId == voice.voiceData.fileId) return handleMediaEvents(voice, player, event)
        player?.releasePlayer()
        val newPlayer = VoicePlayer(context)
        pendingMediaEvent.value = MediaEvent(voice, newPlayer, event)
        setState { copy(mediaPlayer = newPlayer, playingMediaId = voice.voiceData.fileId) }
        newPlayer.initWithMedia(voice.voiceData.localFileUri ?: voice.voiceData.fileUri)
    }

    /** The message that the next sent message replies to, and the one being edited. */
    internal var replyingMessage: ChatMessageUIModel? = null
    internal var editingMessage: ChatMessageUIModel? = null

    private fun repliedOf(message: ChatMessageUIModel): ChatMessageUIModel.RepliedMessage? =
        message.id?.let {
            ChatMessageUIModel.RepliedMessage(
                id = it, sender = message.sender, iconResId = null,
                text = message.messageContent.contentCaption, thumbnail = null, messageContent = message.messageContent,
            )
        }

    private fun replyTo(message: ChatMessageUIModel) {
        val replied = repliedOf(message) ?: return
        replyingMessage = message
        updateSlots { bottomBarUseCase.addReplyBanner(it, replied) }
    }

    /** Sends the new text of an edited message; the row shows what the server stored. */
    private fun editMessage(messageId: Long, text: String) {
        editingMessage = null
        updateSlots { bottomBarUseCase.clearAfterSendMessage(it) }
        viewModelScope.launch {
            fetchData(
                { withContext(ioDispatcher) { repository.editMessage(messageId, text) } },
                { sendAction(ChatMessagesAction.SendEditedMessageSuccess(it, messageId)) },
                { sendAction(ChatMessagesAction.SendEditedMessageFailed(it)) },
            )
        }
    }

    /** Stores the outgoing message locally, shows it at once, then sends it. */
    private fun createAMessage(model: com.bratera.app.feature.chat.message_list.presentation.model.SendMessageModel) {
        val chatId = chatDetails?.chatId ?: return
        val user = currentUser ?: return
        val replying = replyingMessage?.let { repliedOf(it) }
        replyingMessage = null
        updateSlots { bottomBarUseCase.clearAfterSendMessage(it) }
        viewModelScope.launch {
            val entity = withContext(ioDispatcher) {
                sendMessagesRepository.createChatMessageModel(chatId, user, model.text, model, replying)
            }
            val created = mapEntities(listOf(entity)).firstOrNull() ?: return@launch
            mergeMessages(listOf(created))
            setState(ChatMessagesViewModelNewMessageRowsReducer(this@ChatMessagesViewModel))
            // A picked file is uploaded first; its message is sent once the upload has completed.
            if (model is SendMessageModel.File) sendAction(ChatMessagesAction.StartUploadForMessage(created))
            else sendAction(ChatMessagesAction.SendMessage(created, model is com.bratera.app.feature.chat.message_list.presentation.model.SendMessageModel.MarkReplyKeyBoard))
        }
    }

    private fun sendCreatedMessage(message: ChatMessageUIModel, isMarkReply: Boolean, retry: Boolean = false) {
        val user = currentUser ?: return
        val contact = chatDetails?.contact
        viewModelScope.launch {
            fetchData(
                { withContext(ioDispatcher) { sendMessagesRepository.sendMessage(message, user, contact?.name, contact?.userHashId, contact?.avatarUrl) } },
                { sendAction(ChatMessagesAction.SendMessageSuccess(it, message, isMarkReply)) },
                {
                    if (retry) setSideEffect(ChatMessagesViewModelRetryFailedEffect(this@ChatMessagesViewModel))
                    sendAction(ChatMessagesAction.SendMessageFailed(message, it))
                },
            )
        }
    }

    /** Uploads the message's picked file; the row follows the upload task's state. */
    private fun runUploadTask(message: ChatMessageUIModel) {
        val tempId = message.tempId ?: return
        val file = message.messageContent.file ?: return
        val fileType = when (message.messageContent) {
            is ChatMessageUIModel.MessageContent.Video -> UploadFileType.CHAT_VIDEO
            is ChatMessageUIModel.MessageContent.Voice -> UploadFileType.CHAT_VOICE
            else -> UploadFileType.CHAT_PHOTO
        }
        val upload = remoteConfig.upload
        viewModelScope.launch {
            val started = runCatching {
                withContext(ioDispatcher) {
                    uploadUseCase.uploadByWorker(
                        Uri.parse(file.url), fileType, tempId,
                        UploadConfig(upload.maxRetryAttempts, upload.progressUpdateIntervalPercentage, upload.sequentialUpload),
                    )
                }
            }
            if (started.isFailure) {
                mergeMessages(listOf(message.copy(sendOrSeenStatus = com.bratera.app.feature.chat.message_list.presentation.model.SendMessageStatus.FAILED)))
                setState { copy(messageRows = buildMessageRowsWithLabels()) }
                setSideEffect(ChatMessagesViewModelUploadStartFailedEffect(this@ChatMessagesViewModel))
                return@launch
            }
            uploadUseCase.getTasksByEntityId(tempId).mapNotNull { it.lastOrNull() }.distinctUntilChanged()
                .onEach { sendAction(ChatMessagesAction.UpdateMediaUploadState(it)) }
                .first { it.state == UploadState.COMPLETED || it.state == UploadState.FAILED || it.state == UploadState.CANCELLED }
        }
    }

    private fun updateMediaUploadState(task: UploadTask) {
        val message = messages.firstOrNull { it.tempId != null && it.tempId == task.entityId } ?: return
        fun withFile(change: (ChatMessageMediaFileModel) -> ChatMessageMediaFileModel) = when (val content = message.messageContent) {
            is ChatMessageUIModel.MessageContent.Photo -> message.copy(messageContent = content.copy(photoData = change(content.photoData)))
            is ChatMessageUIModel.MessageContent.Video -> message.copy(messageContent = content.copy(videoData = change(content.videoData)))
            is ChatMessageUIModel.MessageContent.Voice -> message.copy(messageContent = content.copy(voiceData = change(content.voiceData)))
            else -> message
        }
        when (task.state) {
            UploadState.COMPLETED -> {
                if (!processedCompletedTasks.add(task.id)) return
                val uploaded = withFile {
                    it.copy(
                        fileId = task.fileId ?: it.fileId, fileUri = task.fileUrl ?: it.fileUri, localFileUri = it.fileUri,
                        uploadTaskId = task.id, size = task.fileSize ?: it.size, width = task.fileWidth ?: it.width,
                        height = task.fileHeight ?: it.height, state = ChatMessageMediaFileModel.State.Uploaded,
                    )
                }
                mergeMessages(listOf(uploaded))
                setState { copy(messageRows = buildMessageRowsWithLabels()) }
                sendAction(ChatMessagesAction.SendMessage(uploaded, false))
            }
            UploadState.FAILED, UploadState.CANCELLED -> {
                val failed = withFile { it.copy(uploadTaskId = task.id, state = ChatMessageMediaFileModel.State.UploadError(task.errorMessage.orEmpty())) }
                mergeMessages(listOf(failed.copy(sendOrSeenStatus = com.bratera.app.feature.chat.message_list.presentation.model.SendMessageStatus.FAILED)))
                setState { copy(messageRows = buildMessageRowsWithLabels()) }
                setSideEffect(ChatMessagesViewModelUploadErrorEffect(task))
            }
            else -> {
                mergeMessages(listOf(withFile { it.copy(uploadTaskId = task.id, state = ChatMessageMediaFileModel.State.Uploading(task.progress)) }))
                setState { copy(messageRows = buildMessageRowsWithLabels()) }
            }
        }
    }

    private fun deleteSelectedMessage() {
        val messageId = currentState.selectedMessage?.id ?: return
        viewModelScope.launch {
            fetchData(
                { repository.deleteMessages(listOf(messageId)) },
                {
                    repository.removeMessagesFromDb(listOf(messageId))
                    sendAction(ChatMessagesAction.DeleteMessageSuccess(messageId))
                },
                { sendAction(ChatMessagesAction.DeleteMessageFailed(it)) },
            )
        }
    }

    private fun insertSocketMessage(newMessage: WebsocketModel.Data.NewChat.Message) {
        val chatId = chatDetails?.chatId ?: return
        viewModelScope.launch {
            val contact = chatDetails?.contact
            val entity = repository.websocketToEntityMapper.mapFrom(
                newMessage, currentUser, contact?.name, contact?.userHashId, contact?.avatarUrl,
            ) ?: return@launch
            if (entity.chatId != chatId) return@launch
            withContext(ioDispatcher) { repository.insertMessage(entity) }
            val received = mapEntities(listOf(entity))
            mergeMessages(received)
            setState(SocketMessageStateUpdater(this@ChatMessagesViewModel))
            loadContents(received)
        }
    }

    /** The edited message of this chat is read again from the server with its page. */
    private suspend fun updateEditedMessage(edited: WebsocketModel.Data.EditMessage) {
        val messageId = edited.messageId ?: return
        val chatId = chatDetails?.chatId ?: return
        val contact = chatDetails?.contact
        val result = withContext(ioDispatcher) {
            repository.loadNewerMessages(chatId, messageId - 1, 1, currentUser, contact?.name, contact?.userHashId, contact?.avatarUrl)
        }
        val entity = (result as? DataWrapper.Success)?.data?.firstOrNull { it.id == messageId } ?: return
        val uiMessage = mapEntities(listOf(entity)).firstOrNull() ?: return
        setState(ChatMessagesViewModelEditedMessageReducer(this, uiMessage))
    }

    private fun markSentMessagesAsSeen(beforeMessageId: Long) {
        chatDetails = chatDetails?.copy(contact = chatDetails?.contact?.copy(lastSeenMessageId = beforeMessageId))
        val remapped = messages.map {
            if (it.isCreatedByMe && (it.id ?: Long.MAX_VALUE) <= beforeMessageId) it.copy(sendOrSeenStatus = com.bratera.app.feature.chat.message_list.presentation.model.SendMessageStatus.SEEN) else it
        }
        messages.clear()
        messages.addAll(remapped)
        setState { copy(messageRows = buildMessageRowsWithLabels()) }
    }

    // Media.

    internal fun handleMediaEvents(
        media: ChatMessageUIModel.MessageContent.Voice,
        player: ChatMediaPlayer,
        event: ChatMediaComponentEvent,
    ) {
        when (event) {
            ChatMediaComponentEvent.PlayPauseClicked -> if (player.isPlaying()) player.pause() else player.start()
            is ChatMediaComponentEvent.SeekTo -> player.seekTo(event.duration.inWholeMilliseconds)
            is ChatMediaComponentEvent.Retry -> Unit
        }
        setState { copy(mediaPlayer = player, playingMediaId = media.voiceData.fileId) }
    }

    // Top bar and bottom sheets.

    internal fun onMoreClicked() {
        // A blocked chat (its bottom bar shows the block) offers Unblock in Block's place.
        val blocked = _bottomBarState.value.slots.any { it is BottomBarSlot.Block }
        setUiEffect {
            ChatMessagesUIEffect.ShowMoreBottomSheet(
                title = chatDetails?.topBarTitle.orEmpty(),
                contactUserId = chatDetails?.contact?.userId,
                options = chatTypeConfig.moreBottomSheetOptions.map {
                    if (it == ChatMessagesMoreBottomSheetOption.Block && blocked) ChatMessagesMoreBottomSheetOption.UnBlock else it
                },
            )
        }
    }

    internal fun showInfoBottomSheet() {
        if (!chatTypeConfig.showInfoBottomSheet) return
        val details = chatDetails ?: return
        setUiEffect {
            ChatMessagesUIEffect.ShowInfoBottomSheet(
                com.bratera.app.feature.chat.message_list.presentation.bottomsheets.model.ChatInfoBottomSheetInitialModel(
                    title = details.topBarTitle.orEmpty(), avatarUrl = details.avatarUrl,
                    iconResId = chatTypeConfig.iconResId, subtitle = details.topBarSubtitle,
                    description = details.description, linkData = chatTypeConfig.chatLinkData,
                )
            )
        }
    }

    internal fun onDeleteChatClicked() = setUiEffect {
        ChatMessagesUIEffect.ShowRemoveChatBottomSheet(chatDetails?.topBarTitle.orEmpty())
    }

    internal fun onLeaveGroupClicked() = setUiEffect {
        ChatMessagesUIEffect.ShowLeaveGroupBottomSheet(chatDetails?.topBarTitle.orEmpty())
    }

    internal fun onLeaveChannelClicked() = setUiEffect {
        ChatMessagesUIEffect.ShowLeaveChannelBottomSheet(chatDetails?.topBarTitle.orEmpty())
    }

    internal fun removeChat() {
        val chatId = chatDetails?.chatId ?: return
        viewModelScope.launch {
            fetchData(
                { removeChatUseCase(chatId) },
                {
                    setSideEffect(ChatMessagesViewModelRemoveChatSuccessEffect(stringUtils.getStringResource(R.string.success_operation)))
                    setSideEffect(ChatMessagesViewModelNavigateBackEffect)
                },
                { setErrorEffect(it) },
            )
        }
    }

    internal fun leaveGroup() = leave { chatId, link -> leaveGroupUseCase(chatId, link) }

    internal fun leaveChannel() = leave { chatId, link -> leaveChannelUseCase(chatId, link) }

    private fun leave(call: suspend (Long, String) -> DataWrapper<*>) {
        val chatId = chatDetails?.chatId ?: return
        val link = chatDetails?.publicChatHashId ?: return
        viewModelScope.launch {
            when (val result = call(chatId, link)) {
                is DataWrapper.Success -> setSideEffect(ChatMessagesViewModelNavigateBackEffect)
                is DataWrapper.Failure -> setErrorEffect(viewErrorMapper.fromDataError(result.error))
            }
        }
    }

    internal fun navigateToReport() = setSideEffect { ChatMessagesSideEffect.NavigateToReport(chatDetails?.contact?.userId) }

    internal fun navigateToUserProfile(hashId: String) = setSideEffect { ChatMessagesSideEffect.NavigateToUserProfile(hashId) }

    internal fun onOpenChatFromWebClicked() {
        chatDetails?.publicChatUrl?.let { setSideEffect { ChatMessagesSideEffect.NavigateToOpenLink(it) } }
    }

    internal fun publicChatJoined(title: String) {
        setSideEffect(ChatMessagesViewModelPublicChatJoinedEffect(title))
        chatDetails?.chatId?.let { chatId -> viewModelScope.launch { loadLatestMessages(chatId) } }
    }

    internal fun handleBottomBarAction(action: ChatBottomBarActions) {
        val chatId = chatDetails?.chatId ?: return
        when (action) {
            ChatBottomBarActions.Block -> viewModelScope.launch {
                fetchData({ blockChatUseCase(chatId) }, {
                    _bottomBarState.value = ChatBottomBarState(bottomBarUseCase.addBlock())
                }, { setErrorEffect(it) })
            }
            ChatBottomBarActions.Unblock -> viewModelScope.launch {
                fetchData({ unBlockChatUseCase(chatId) }, {
                    val input = bottomBarInitialData(messages.isEmpty())
                    if (input != null) updateSlots { bottomBarUseCase.removeBlock(it, input) }
                }, { setErrorEffect(it) })
            }
            is ChatBottomBarActions.SendTextMessage -> createAMessage(SendMessageModel.Text(action.text, null))
            is ChatBottomBarActions.SendProductMessage ->
                createAMessage(SendMessageModel.Product(action.product.productId, action.product, action.text, action.quickMessageId))
            is ChatBottomBarActions.SendSticker -> createAMessage(SendMessageModel.Sticker(stickerModel = action.stickerFile))
            is ChatBottomBarActions.SendMarkReplyKeyboardMessage -> createAMessage(SendMessageModel.MarkReplyKeyBoard(action.buttonText))
            is ChatBottomBarActions.TextChanged -> updateSlots { bottomBarUseCase.updateMainRowText(it, action.text) }
            is ChatBottomBarActions.EditMessage -> editMessage(action.editingMessageId, action.text)
            is ChatBottomBarActions.SendQuickMessage -> if (action.product != null) {
                createAMessage(SendMessageModel.Product(action.product.productId, action.product, action.text, action.quickMessageId))
            } else {
                createAMessage(SendMessageModel.Text(action.text, action.quickMessageId))
            }
            ChatBottomBarActions.SendBotStartCommand -> createAMessage(SendMessageModel.MarkReplyKeyBoard(BOT_START_COMMAND))
            ChatBottomBarActions.RemoveReply -> {
                replyingMessage = null
                updateSlots { bottomBarUseCase.removeReplyBanner(it) }
            }
            ChatBottomBarActions.CancelEditMessage -> {
                editingMessage = null
                updateSlots { bottomBarUseCase.removeEditBanner(it) }
            }
            ChatBottomBarActions.CancelProduct -> {
                chatDetails = chatDetails?.copy(product = null)
                updateSlots { bottomBarUseCase.removeProductBanner(it) }
            }
            is ChatBottomBarActions.EmojiSelected -> updateSlots { bottomBarUseCase.addEmojiToText(it, action.emoji) }
            ChatBottomBarActions.ShowEmojiStickerPanel -> {
                updateSlots { bottomBarUseCase.showEmojiPanel(it, stickersCacheRepository.getCached()) }
                handleBottomBarAction(ChatBottomBarActions.GetStickers)
            }
            ChatBottomBarActions.HideEmojiStickerPanel -> updateSlots { bottomBarUseCase.hideEmojiPanel(it) }
            ChatBottomBarActions.GetStickers -> viewModelScope.launch {
                fetchData({ stickersCacheRepository.getStickers() }, { stickers ->
                    updateSlots { bottomBarUseCase.updateStickers(it, stickers) }
                }, { setErrorEffect(it) })
            }
            ChatBottomBarActions.ShowMarkReplyKeyboardPanel -> updateSlots { bottomBarUseCase.showKeyboardPanel(it) }
            ChatBottomBarActions.HideMarkReplyKeyboardPanel -> updateSlots { bottomBarUseCase.hideKeyboardPanel(it) }
            ChatBottomBarActions.GetQuickMessages -> viewModelScope.launch {
                fetchData({ quickMessageCacheRepository.getQuickMessages(QUICK_MESSAGE_TYPE) }, { items ->
                    updateSlots { bottomBarUseCase.updateQuickMessages(it, items) }
                }, { setErrorEffect(it) })
            }
            ChatBottomBarActions.QuickMessageBack ->
                updateSlots { bottomBarUseCase.navigateBackQuickMessage(it, quickMessageCacheRepository.getCached()) }
            is ChatBottomBarActions.QuickMessageNodeSelected ->
                updateSlots { bottomBarUseCase.navigateToQuickMessageNode(it, quickMessageCacheRepository.getCached(), action.nodeId) }
            is ChatBottomBarActions.QuickMessageSearchChanged ->
                updateSlots { bottomBarUseCase.updateQuickMessageSearchQuery(it, quickMessageCacheRepository.getCached(), action.query) }
            ChatBottomBarActions.DismissApprovals, ChatBottomBarActions.ApprovalConfirm -> bottomBarInitialData(messages.isEmpty())?.let { input ->
                updateSlots { bottomBarUseCase.removeApproval(it, input) }
            }
            ChatBottomBarActions.ApprovalReport -> navigateToReport()
            ChatBottomBarActions.AddAttachment -> setUiEffect {
                ChatMessagesUIEffect.ShowAttachmentBottomSheet(
                    userIsVendor = currentUser?.vendor != null,
                    maxSelectedProducts = 3,
                    sendMediaFeatureIsOn = remoteConfig.featuresFlags.sendMedia,
                )
            }
            ChatBottomBarActions.OpenExtensions -> viewModelScope.launch {
                when (val result = appsCacheRepository.getApps()) {
                    is DataWrapper.Success -> setUiEffect(LoadAppsEffect(this@ChatMessagesViewModel, result.data))
                    is DataWrapper.Failure -> setErrorEffect(viewErrorMapper.fromDataError(result.error))
                }
            }
            else -> Log.d("CHMSG", "handleBottomBarAction: $action")
        }
    }

    /** Puts one of the card's product in the basket; success opens the added-to-cart sheet. */
    internal fun addProductToBasket(message: ChatMessageUIModel) {
        val content = message.messageContent as? ChatMessageUIModel.MessageContent.Product ?: return
        val product = content.chatMessageProduct ?: return
        viewModelScope.launch {
            fetchData(
                { basketRepository.addToCart(product.productId, null, 1) },
                {
                    // A response without itemCount is published as -1, as the other basket screens do.
                    EventBus.publish(UpdateCartCountEvent(it.itemCount ?: -1))
                    setSideEffect(ChatMessagesViewModelAddToCartSuccessEffect(content))
                },
                { setErrorEffect(it) },
            )
        }
    }

    /** Toggles the product card's back-in-stock reminder; its button loads until the server answers. */
    internal fun productReminderClicked(message: ChatMessageUIModel) {
        val content = message.messageContent as? ChatMessageUIModel.MessageContent.Product ?: return
        val product = content.chatMessageProduct ?: return
        val loading = content.copy(chatMessageProduct = product.copy(reminderButtonLoading = true))
        setState { copy(messageRows = updateMessageRows(message.copy(messageContent = loading))) }
        viewModelScope.launch {
            when (val result = toggleProductReminder(product.isReminderActive, product.productId)) {
                is DataWrapper.Success -> sendAction(ChatMessagesAction.ProductReminderSuccess(message, content))
                is DataWrapper.Failure ->
                    sendAction(ChatMessagesAction.ProductReminderFailed(viewErrorMapper.fromDataError(result.error), message, content))
            }
        }
    }

    /** Opens the forward sheet with the pressed message's content as the message to send. */
    internal fun forwardMessageClicked(message: ChatMessageUIModel) {
        val model = when (val content = message.messageContent) {
            is ChatMessageUIModel.MessageContent.Text -> SendMessageModel.Text(content.text, null)
            is ChatMessageUIModel.MessageContent.Photo -> SendMessageModel.File.Photo(listOf(content.photoData))
            is ChatMessageUIModel.MessageContent.Video -> SendMessageModel.File.Video(listOf(content.videoData))
            is ChatMessageUIModel.MessageContent.Voice -> SendMessageModel.File.Voice(listOf(content.voiceData))
            is ChatMessageUIModel.MessageContent.Sticker -> SendMessageModel.Sticker(stickerModel = content.stickerData)
            is ChatMessageUIModel.MessageContent.Product ->
                content.chatMessageProduct?.let { SendMessageModel.Product(it.productId, it, content.caption, null) }
            is ChatMessageUIModel.MessageContent.Story -> content.chatMessageStory?.let { SendMessageModel.Story(it.storyId, it) }
            is ChatMessageUIModel.MessageContent.Vendor -> content.chatMessageVendor?.let { SendMessageModel.Vendor(it.vendorId, it) }
            else -> null
        } ?: return
        setUiEffect(ShowForwardBottomSheetEffect(model))
    }

    internal fun chatFormAttachGalleryClickEvent() =
        eventRepository.chatFormAttachItemClick(MessageType.PICTURE.stringValue, chatDetails?.contact?.userId)

    internal fun chatFormAttachProductClickEvent() =
        eventRepository.chatFormAttachItemClick(MessageType.PRODUCT.stringValue, chatDetails?.contact?.userId)

    internal fun showBottomNavigation() {
        viewModelScope.launch { publishShowBottomBar() }
    }
}
