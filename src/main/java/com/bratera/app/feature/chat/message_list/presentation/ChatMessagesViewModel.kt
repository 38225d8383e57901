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

    override fun createInitialState(): ChatMessagesState = ChatMessagesState()

    private val _sideEffect = MutableStateFlow<ChatMessagesSideEffect?>(null)
    val sideEffect: StateFlow<ChatMessagesSideEffect?> = _sideEffect.asStateFlow()

    private val _bottomBarState = MutableStateFlow(ChatBottomBarState())
    val bottomBarState: StateFlow<ChatBottomBarState> = _bottomBarState.asStateFlow()


    internal val pendingMediaEvent = MutableStateFlow<MediaEvent?>(null)
    internal val processedCompletedTasks = mutableSetOf<String>()

    internal var chatDetails: ChatDetailsModel? = null
    internal var chatTypeConfig: ChatTypeConfig = ChatTypeConfig.PRIVATE
    internal var remoteConfig: ChatRemoteConfig = ChatRemoteConfig.getDefault()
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

    fun clearSideEffect() = setSideEffect(ChatMessagesViewModelClearSideEffect1)

    fun clearUIEffect() = setUiEffect(ChatMessagesViewModelClearUIEffect1)

    internal fun setErrorEffect(error: ViewError) {
        if (error is ViewError.API) setSideEffect(ChatMessagesViewModelSetErrorEffect1(error))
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
        viewModelScope.launch {
            fetchData(
                { withContext(ioDispatcher) { repository.getChat(null, params.contactUserHashId ?: params.publicChatHashId, null) } },
                { response ->
                    val info = repository.chatInfoMapper.mapFrom(response)
                    if (info != null) {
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
                        val messageId = params.messageId
                        if (messageId != null) loadMessagesAround(info.chatId, messageId) else loadLatestMessages(info.chatId)
                    } else {
                        setState { copy(isLoadingOnScreen = false) }
                    }
                },
                { error -> setState { copy(isLoadingOnScreen = false, screenError = ScreenError(ErrorType.LOAD_CHAT, error)) } },
            )
        }
    }

    private val pageLimit: Int get() = remoteConfig.messagesPage.pagination.remoteLimit

    private suspend fun loadLatestMessages(chatId: Long) {
        val contact = chatDetails?.contact
        fetchData(
            { withContext(ioDispatcher) { repository.loadLatestMessages(chatId, pageLimit, currentUser, contact?.name, contact?.userHashId, contact?.avatarUrl) } },
            { entities -> replaceMessages(entities) },
            { error -> setState { copy(isLoadingOnScreen = false, screenError = ScreenError(ErrorType.LOAD_CHAT, error)) } },
        )
    }

    private suspend fun loadMessagesAround(chatId: Long, messageId: Long) {
        val contact = chatDetails?.contact
        fetchData(
            { withContext(ioDispatcher) { repository.loadMessagesAround(chatId, messageId, pageLimit, currentUser, contact?.name, contact?.userHashId, contact?.avatarUrl) } },
            { entities ->
                replaceMessages(entities)
                setState { copy(scrollToId = messageId.toString(), highlightedMessageId = messageId) }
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
    }

    /** Adds messages, replacing those with the same id or temp id, and keeps newest first. */
    private fun mergeMessages(newMessages: List<ChatMessageUIModel>) {
        newMessages.forEach { new ->
            val index = messages.indexOfFirst {
                (new.id != null && ChatMessagesViewModelApplyLatestMessagesToList1(it) == new.id) ||
                    (new.tempId != null && ChatMessagesViewModelApplyLatestMessagesToList2(it) == new.tempId)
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
                currentState.messageRows.firstOrNull()?.let { setSideEffect(ChatMessagesViewModelScrollToRow1(it.stableId)) }
            }
            ChatMessagesAction.ClearScrollToLastSeenMessageId -> setState { copy(scrollToId = null) }
            ChatMessagesAction.ClearHighlightedMessageId -> setState { copy(highlightedMessageId = null) }
            is ChatMessagesAction.SetHighlightedMessageId -> setState { copy(highlightedMessageId = action.messageId) }
            is ChatMessagesAction.SetScrollToBottomButtonVisibility -> setState { copy(isScrollToBottomButtonVisible = action.visible) }
            is ChatMessagesAction.MessageLongPressed -> setState { copy(selectedMessage = action.message, selectionModeEnabled = true) }
            is ChatMessagesAction.MessagePressed -> setState { copy(selectedMessage = action.message) }
            ChatMessagesAction.DismissMultiSelect, ChatMessagesAction.DeactivateMessagePressed ->
                setState { copy(selectedMessage = null, selectionModeEnabled = false) }
            ChatMessagesAction.DeleteMessageClick -> setUiEffect { ChatMessagesUIEffect.ShowConfirmDeleteBottomSheet }
            ChatMessagesAction.DeleteMessage -> deleteSelectedMessage()
            is ChatMessagesAction.DeleteMessageSuccess -> {
                messages.removeAll(ChatMessagesViewModelDeleteMessageSuccess1(action.messageId))
                setState { copy(messageRows = buildMessageRowsWithLabels(), selectedMessage = null, selectionModeEnabled = false) }
            }
            is ChatMessagesAction.DeleteMessagesSuccess -> {
                messages.removeAll(ChatMessagesViewModelDeleteMessagesSuccess1(action.permanentMessageIds))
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
                mergeMessages(mapEntities(action.messages))
                setState { copy(messageRows = buildMessageRowsWithLabels()) }
            }
            is ChatMessagesAction.LoadNewerMessagesSuccess -> {
                mergeMessages(mapEntities(action.messages))
                setState { copy(messageRows = buildMessageRowsWithLabels()) }
            }
            is ChatMessagesAction.LoadOlderMessagesFailed -> setErrorEffect(action.error)
            is ChatMessagesAction.LoadNewerMessagesFailed -> setErrorEffect(action.error)
            is ChatMessagesAction.CreateMessageToSend -> createAMessage(action.sendMessageModel)
            ChatMessagesAction.ReplyToMessageClick -> replyingMessage = currentState.selectedMessage
            is ChatMessagesAction.SwipeReplyMessage -> replyingMessage = action.message
            ChatMessagesAction.EditMessageClick -> editingMessage = currentState.selectedMessage
            is ChatMessagesAction.SendMessage -> sendCreatedMessage(action.createdMessage, action.sendingMessageIsMarkReply)
            is ChatMessagesAction.RetrySendMessage -> sendCreatedMessage(action.message, false, retry = true)
            is ChatMessagesAction.SendMessageSuccess -> {
                mergeMessages(listOf(action.createdMessage.copy(id = action.sendMessageResult.messageId, sendOrSeenStatus = action.sendMessageResult.sendMessageStatus)))
                setState { copy(messageRows = buildMessageRowsWithLabels()) }
            }
            is ChatMessagesAction.SendMessageFailed -> {
                mergeMessages(listOf(action.createdMessage.copy(sendOrSeenStatus = com.bratera.app.feature.chat.message_list.presentation.model.SendMessageStatus.FAILED)))
                setState { copy(messageRows = buildMessageRowsWithLabels()) }
                setErrorEffect(action.viewError)
            }
            is ChatMessagesAction.SendEditedMessageSuccess -> mapEntities(listOf(action.messageEntity)).firstOrNull()?.let { updated ->
                setState {
                    copy(messageRows = updateMessageRows(
                        ChatMessagesViewModelSendEditedMessageSuccess11(action.editingMessageId),
                        ChatMessagesViewModelSendEditedMessageSuccess12(updated),
                    ))
                }
            }
            is ChatMessagesAction.SendEditedMessageFailed -> setErrorEffect(action.viewError)
            is ChatMessagesAction.ForwardMessageClick -> action.forwardResult.chatId?.let { chatId ->
                viewModelScope.launch {
                    fetchData(
                        { withContext(ioDispatcher) { sendMessagesRepository.sendForwardMessage(chatId, action.forwardedMessage) } },
                        { setSideEffect(ChatMessagesViewModelReplySuccessEffect(this@ChatMessagesViewModel)) },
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
            else -> Log.d("CHMSG", "sendAction: not handled on this screen: $action")
        }
    }

    /** The message that the next sent message replies to, and the one being edited. */
    internal var replyingMessage: ChatMessageUIModel? = null
    internal var editingMessage: ChatMessageUIModel? = null

    /** Stores the outgoing message locally, shows it at once, then sends it. */
    private fun createAMessage(model: com.bratera.app.feature.chat.message_list.presentation.model.SendMessageModel) {
        val chatId = chatDetails?.chatId ?: return
        val user = currentUser ?: return
        val replying = replyingMessage?.let {
            ChatMessageUIModel.RepliedMessage(
                id = it.id ?: return@let null, sender = it.sender, iconResId = null,
                text = it.messageContent.contentCaption, thumbnail = null, messageContent = it.messageContent,
            )
        }
        replyingMessage = null
        viewModelScope.launch {
            val entity = withContext(ioDispatcher) {
                sendMessagesRepository.createChatMessageModel(chatId, user, model.text, model, replying)
            }
            val created = mapEntities(listOf(entity)).firstOrNull() ?: return@launch
            mergeMessages(listOf(created))
            setState(ChatMessagesViewModelCreateAMessage2(this@ChatMessagesViewModel))
            sendAction(ChatMessagesAction.SendMessage(created, model is com.bratera.app.feature.chat.message_list.presentation.model.SendMessageModel.MarkReplyKeyBoard))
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
                    if (retry) setSideEffect(ChatMessagesViewModelRetrySendMessage2(this@ChatMessagesViewModel))
                    sendAction(ChatMessagesAction.SendMessageFailed(message, it))
                },
            )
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
            mergeMessages(mapEntities(listOf(entity)))
            setState(SocketMessageStateUpdater(this@ChatMessagesViewModel))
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
        setState(ChatMessagesViewModelUpdateEditedMessage21(this, uiMessage))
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
        setUiEffect {
            ChatMessagesUIEffect.ShowMoreBottomSheet(
                title = chatDetails?.topBarTitle.orEmpty(),
                contactUserId = chatDetails?.contact?.userId,
                options = chatTypeConfig.moreBottomSheetOptions,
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
                    setSideEffect(ChatMessagesViewModelRemoveChatSuccess1(stringUtils.getStringResource(R.string.success_operation)))
                    setSideEffect(ChatMessagesViewModelRemoveChatSuccess2)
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
                is DataWrapper.Success -> setSideEffect(ChatMessagesViewModelRemoveChatSuccess2)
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
        setSideEffect(ChatMessagesViewModelBlockChatSuccess1(title))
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
                    _bottomBarState.value = ChatBottomBarState(_bottomBarState.value.slots.filterNot { it == BottomBarSlot.Block })
                }, { setErrorEffect(it) })
            }
            is ChatBottomBarActions.SendTextMessage -> createAMessage(SendMessageModel.Text(action.text, null))
            is ChatBottomBarActions.SendProductMessage ->
                createAMessage(SendMessageModel.Product(action.product.productId, action.product, action.text, action.quickMessageId))
            is ChatBottomBarActions.SendSticker -> createAMessage(SendMessageModel.Sticker(stickerModel = action.stickerFile))
            is ChatBottomBarActions.SendMarkReplyKeyboardMessage -> createAMessage(SendMessageModel.MarkReplyKeyBoard(action.buttonText))
            ChatBottomBarActions.RemoveReply -> replyingMessage = null
            ChatBottomBarActions.CancelEditMessage -> editingMessage = null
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
                { setSideEffect(ChatMessagesViewModelAddProductToBasket21(content)) },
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
            when (val result = chatMessagesViewModelOnProductCardReminderClicked2(product.isReminderActive, product.productId)) {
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
        viewModelScope.launch { chatMessagesViewModelShowBottomNavigation1() }
    }
}
