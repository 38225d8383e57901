package com.bratera.chat.chat.presentation.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bratera.app.api.chat.source.remote.ChatApiDataSource
import com.bratera.app.api.chat.v2.model.MessageType
import com.bratera.app.api.chat.v3.model.request.SendMessageRequestModelV3
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.chat.message_list.data.MessageListOrder
import com.bratera.chat.base.DomainData
import com.bratera.chat.chat.domain.model.ChatDataFlowStrategy
import com.bratera.chat.chat.domain.model.Direction
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.chat.domain.model.MessageSourceScreen
import com.bratera.chat.chat.domain.repository.MessageRepository
import com.bratera.chat.chat.presentation.model.BlockAction
import com.bratera.chat.chat.presentation.model.ChatViewModelInitialData
import com.bratera.chat.chat.presentation.state.ChatViewState
import com.bratera.chat.chat_list.domain.Chat
import com.bratera.chat.chat_list.domain.ChatType
import com.bratera.chat.data.model.MessageStatus
import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.model.CustomerStatus
import com.bratera.chat.domain.model.FileType
import com.bratera.chat.domain.repository.FileRepository
import com.bratera.chat.domain.usecase.chat.ClearUnseenMessageCountUseCase
import com.bratera.chat.domain.usecase.chat.NewDeleteChatsUseCase
import com.bratera.chat.domain.usecase.message.DeleteFailedMessageUseCase
import com.bratera.chat.domain.usecase.message.LastActivityUseCase
import com.bratera.chat.domain.usecase.message.NewDeleteMessagesUseCase
import com.bratera.chat.domain.usecase.message.NewGetMessageUseCase
import com.bratera.chat.domain.usecase.user.BlockOrUnblockUserUseCase
import com.bratera.chat.domain.usecase.user.GetCustomerStatusUseCase
import com.bratera.chat.live_data_service.Notifier
import com.bratera.chat.presentation.common.BaseViewModel
import com.bratera.chat.sticker.data.model.Sticker
import com.bratera.chat.user.User
import ir.bratera.app.common.base.DataState
import java.io.File
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import com.bratera.chat.data.model.ChatType as StoredChatType
import com.bratera.chat.data.model.Direction as StoredDirection

/**
 * Holds one chat screen: it loads the chat from the initial data, pages its messages (from the
 * local store, or kept here when the chat opens at a searched message), and blocks, deletes and
 * polls the other side's last activity.
 */
class ChatViewModel(
    application: Application,
    internal val initialData: ChatViewModelInitialData,
    internal val messageRepository: MessageRepository,
    private val clearUnseenMessageCountUseCase: ClearUnseenMessageCountUseCase,
    private val deleteFailedMessageUseCase: DeleteFailedMessageUseCase,
    private val newGetMessageUseCase: NewGetMessageUseCase,
    private val newDeleteMessagesUseCase: NewDeleteMessagesUseCase,
    private val newDeleteChatsUseCase: NewDeleteChatsUseCase,
    private val blockOrUnblockUserUseCase: BlockOrUnblockUserUseCase,
    private val lastActivityUseCase: LastActivityUseCase,
    private val getCustomerStatusUseCase: GetCustomerStatusUseCase,
    private val chatApiDataSource: ChatApiDataSource,
    private val fileRepository: FileRepository
) : BaseViewModel<ChatViewState>(application) {

    /** A chat opened at a searched message keeps its pages here instead of the local store. */
    internal val dataFlowStrategy =
        if ((initialData.messageId ?: 0L) != 0L) ChatDataFlowStrategy.WithoutDB else ChatDataFlowStrategy.WithDataBase

    internal var chat: Chat? = null
    var user: User? = null
    internal var postPone: ((Long) -> Unit)? = null
    internal var initialProductID: Long? = initialData.productId

    internal val chatLiveData = MutableLiveData<Chat>()
    internal val messagesDataSourceLiveData = MutableLiveData<List<Message>>()
    internal val customerStatusLiveData = MutableLiveData<CustomerStatus>()
    val lastActivityLiveData: LiveData<Date> = MutableLiveData()
    internal val submitReviewResultLiveData = MutableLiveData<DomainData<Long>>()

    internal val messageList = ArrayList<Message>()
    internal var getMessagesRequestInProgress = false
    internal var didAllOldestMessagesFetched = false
    internal var didAllNewMessagesFetched = false
    internal var oldestMessagesID = 0
    internal var newestMessageID = 0
    internal var fetchedAllMessages = false
    var timeOfLastActivityRequest = 120000L

    init {
        getChat()
    }

    private fun getChat() {
        viewModelScope.launch {
            messageRepository.getChat(initialData.chatId, initialData.userHashId)
                .collect(GetChatCollector(this@ChatViewModel))
        }
    }

    internal fun setupPrivateChat(privateChat: Chat.Private) {
        user = privateChat.user
        messageRepository.setCurrentChatUser(privateChat.user)
        if (privateChat.user.isBlockedByCurrentUser) updateViewState(ChatViewState.UserBlocked)
        lastActivity()
        getCustomerStatus()
    }

    private fun getCustomerStatus() {
        user?.let {
            getCustomerStatusUseCase.execute(
                viewModelScope,
                { status -> status.either(CustomerStatusFailureHandler, CustomerStatusSuccessHandler(this)) },
                GetCustomerStatusUseCase.Params(it.id.toInt())
            )
        }
    }

    internal fun clearUnseenMessageCount() {
        chat?.let {
            clearUnseenMessageCountUseCase.execute(viewModelScope, { }, ClearUnseenMessageCountUseCase.Params(it.id.toInt()))
        }
    }

    /** Failed sends are dropped from the store first; the stored messages then follow every change. */
    internal fun getMessagesDataSource() {
        deleteFailedMessageUseCase.execute(viewModelScope, MessagesDataSourceFailureHandler, MessageStatus.FAILED)
        chat?.let {
            viewModelScope.launch {
                messageRepository.getMessagesDataSource(it.id).collect(MessagesDataSourceCollector(this@ChatViewModel))
            }
        }
    }

    /**
     * Stores the page after the newest message when shouldFetchNewest is set, else the page before
     * the oldest; one request runs at a time.
     */
    internal fun updateMessageList(shouldFetchNewest: Boolean) {
        val chatId = chat?.id ?: return
        if (getMessagesRequestInProgress || (!shouldFetchNewest && fetchedAllMessages)) return
        getMessagesRequestInProgress = true
        val params = if (shouldFetchNewest)
            NewGetMessageUseCase.Params(chatId.toInt(), newestMessageID, StoredDirection.AFTER, StoredChatType.PRIVATE)
        else
            NewGetMessageUseCase.Params(chatId.toInt(), oldestMessagesID, StoredDirection.BEFORE, StoredChatType.PRIVATE)
        viewModelScope.launch {
            newGetMessageUseCase(params)
                .catch { UpdateMessageListErrorHandler()(this, it) }
                .collect(NewMessageListCollector(this@ChatViewModel, shouldFetchNewest))
        }
    }

    /**
     * Fetches one page around messageID into messageList; a first call starts the list afresh.
     * Pages asked for newest first are reversed to the list's oldest-first order.
     */
    internal fun getMessageList(
        chatId: Long,
        messageID: Long,
        chatType: ChatType,
        currentUserIsBlocked: Boolean,
        showApprovals: Boolean,
        direction: Direction,
        size: Int,
        sort: MessageListOrder,
        firstCall: Boolean,
        shouldScrollToBottomOfScreen: Boolean
    ) {
        if (getMessagesRequestInProgress) return
        getMessagesRequestInProgress = true
        if (firstCall) messageList.clear()
        viewModelScope.launch {
            messageRepository.getMessageList(
                chatId, messageID, chatType, currentUserIsBlocked, showApprovals, direction, size, sort
            )
                .catch { MessageListErrorHandler.handle(this, it) }
                .collect(
                    MessageListCollector(
                        this@ChatViewModel,
                        sort == MessageListOrder.DESC,
                        direction,
                        size,
                        shouldScrollToBottomOfScreen
                    )
                )
        }
    }

    /** Drops the deleted messages from messageList and shows what is left. */
    internal fun updateMessageListWhenDeletedSome(messageIds: List<Long>) {
        messageList.removeAll(DeletedMessageFilter(messageIds))
        updateViewState(ChatViewState.FetchMessageListByIDSucceed(messageList.toList(), false))
    }

    fun deleteMessage(messageIds: List<Long>) {
        val chatId = chat?.id ?: return
        viewModelScope.launch {
            newDeleteMessagesUseCase(NewDeleteMessagesUseCase.Params(chatId.toInt(), messageIds.map { it.toInt() }))
                .catch { it.printStackTrace() }
                .collect(DeleteMessageCollector(this@ChatViewModel, messageIds))
        }
    }

    fun deleteChat() {
        val chatId = chat?.id ?: return
        viewModelScope.launch {
            newDeleteChatsUseCase(NewDeleteChatsUseCase.Params(listOf(chatId.toInt())))
                .catch { it.printStackTrace() }
                .collect(DeleteChatCollector(this@ChatViewModel))
        }
    }

    /** The chat is posted again once the other side's blocked flag has changed. */
    fun blockOrUnblockUser(action: BlockAction = BlockAction.ToggleBlocking): LiveData<Chat> {
        val result = MutableLiveData<Chat>()
        user?.let { user ->
            val blocked = user.isBlockedByCurrentUser
            val block = when (action) {
                BlockAction.BlockIt -> true
                BlockAction.UnblockIt -> false
                BlockAction.ToggleBlocking -> !blocked
            }
            viewModelScope.launch {
                blockOrUnblockUserUseCase(BlockOrUnblockUserUseCase.Params(user.id.toInt(), block))
                    .collect(BlockUserCollector(this@ChatViewModel, action, user, blocked, result))
            }
        }
        return result
    }

    /** Asks for the other side's last activity every timeOfLastActivityRequest ms while the screen lives. */
    fun lastActivity(): LiveData<Date> {
        viewModelScope.launch {
            while (true) {
                user?.let {
                    lastActivityUseCase(LastActivityUseCase.Param(it.id.toInt()))
                        .mapNotNull<DataState<Date?>, DataState<Date>> { state ->
                            // A success without a date is skipped; the other states carry none.
                            when (state) {
                                is DataState.Success -> state.data?.let { date -> DataState.Success(date) }
                                is DataState.Error -> DataState.Error(state.exception)
                                is DataState.ResponseError -> DataState.ResponseError(state.error)
                                DataState.Loading -> DataState.Loading
                            }
                        }
                        .catch { e -> LastActivityErrorHandler.handle(this, e) }
                        .collect(LastActivityCollector(this@ChatViewModel))
                }
                delay(timeOfLastActivityRequest)
            }
        }
        return lastActivityLiveData
    }

    /** New messages of this chat arrived live: the page after the newest one is fetched. */
    fun updateMessageListByWebSocket() {
        when (dataFlowStrategy) {
            ChatDataFlowStrategy.WithDataBase -> updateMessageList(true)
            ChatDataFlowStrategy.WithoutDB -> chat?.let { chat ->
                val privateUser = (chat as? Chat.Private)?.user
                getMessageList(
                    chatId = chat.id,
                    messageID = messageList.lastOrNull()?.id ?: 0L,
                    chatType = ChatType.PRIVATE,
                    currentUserIsBlocked = privateUser?.isBlockedByCurrentUser ?: false,
                    showApprovals = privateUser?.showApprovals ?: false,
                    direction = Direction.AFTER,
                    size = 30,
                    sort = MessageListOrder.ASC,
                    firstCall = false,
                    shouldScrollToBottomOfScreen = true
                )
            }
        }
    }

    /**
     * Sends through the chat API's v3 call, where the server builds the message from its type and
     * the entity's id; the newest messages are fetched once it is sent. Nothing is sent before the
     * chat is loaded.
     */
    private fun sendMessageV3(
        type: MessageType,
        text: String?,
        entityId: Long?,
        replyMessage: Message?,
        attachment: SendMessageRequestModelV3.Attachment? = null
    ) {
        val chatId = chat?.id ?: return
        viewModelScope.launch {
            val result = chatApiDataSource.sendMessageV3(
                SendMessageRequestModelV3(
                    chatId = chatId,
                    content = SendMessageRequestModelV3.Content(text = text, entityId = entityId),
                    messageType = type.stringValue,
                    attachment = attachment,
                    repliedMessageId = replyMessage?.id,
                    tempId = 0L
                )
            )
            if (result is DataWrapper.Success) updateMessageListByWebSocket()
        }
    }

    /**
     * A product handed in with the chat goes with the first text, as one product message; later
     * texts go alone.
     */
    fun sendMessage(text: String, replyMessage: Message?) {
        val productId = initialProductID
        if (productId != null) {
            initialProductID = null
            sendProductMessage(productId, text, replyMessage, initialData.messageSourceScreen)
        } else {
            sendMessageV3(MessageType.TEXT, text, null, replyMessage)
        }
    }

    /** The v3 call takes no source screen, so [messageSourceScreen] is not sent. */
    fun sendStickerMessage(sticker: Sticker, replyMessage: Message?, messageSourceScreen: MessageSourceScreen) =
        sendMessageV3(MessageType.STICKER, null, sticker.id, replyMessage)

    /**
     * The recorded file is uploaded first and sent as the voice message's attachment; a failed
     * upload sends nothing. The v3 call takes no source screen.
     */
    fun sendVoiceMessage(file: File, replyMessage: Message?, messageSourceScreen: MessageSourceScreen) {
        if (chat == null) return
        viewModelScope.launch {
            val uploaded = fileRepository.uploadFile(file, FileType.MESSAGE_VOICE)
            if (uploaded is Either.Right && uploaded.value.id.isNotEmpty()) {
                val attachment = SendMessageRequestModelV3.Attachment(
                    listOf(
                        SendMessageRequestModelV3.Attachment.File(
                            id = uploaded.value.id.first().toLong(),
                            url = uploaded.value.url.first(),
                            size = file.length()
                        )
                    )
                )
                sendMessageV3(MessageType.VOICE, null, null, replyMessage, attachment)
            }
        }
    }

    /** The v3 call takes no source screen, so [messageSourceScreen] is not sent. */
    fun sendProductMessage(
        productId: Long,
        text: String?,
        replyMessage: Message?,
        messageSourceScreen: MessageSourceScreen
    ) = sendMessageV3(MessageType.PRODUCT, text, productId, replyMessage)

    fun sendOrderMessage(orderId: Long) = sendMessageV3(MessageType.ORDER, null, orderId, null)

    fun sendReviewMessage(reviewId: Long) = sendMessageV3(MessageType.REVIEW, null, reviewId, null)

    /** The shop identifier of the other side, or null when it has no shop. */
    fun getVendorLink(): String? = user?.vendorIdentifier

    /** The chat config's flag for handing live-chat errors to the host. */
    suspend fun shouldSendErrorsFeatureFlag(): Boolean = Notifier.configRepository.getConfig().sendLiveChatErrors
}
