/*
 * Backs one chat screen: on creation it loads the chat, sets up the event subscription and reads
 * several config values, then offers LiveData getters and commands for paging messages, sending
 * text, product and voice messages, deleting messages or the chat, pinning the chat to the top and
 * blocking the other user. The loaded chat goes to GetChatCollector together with this view model.
 * Most commands read the chat field and do nothing while it is still null. Use-case flows are
 * collected in viewModelScope, and errors are only printed. Paging state in firstMessageId,
 * getMessagesID, fetchedAllMessages and getMessagesRequestInProgress is internal, so collectors
 * that receive this view model can reach it.
 */
package com.bratera.chat.presentation.chat.single

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.bratera.chat.Client
import com.bratera.chat.R
import com.bratera.chat.data.model.ChatType
import com.bratera.chat.data.model.Direction
import com.bratera.chat.data.model.MessageStatus
import com.bratera.chat.domain.model.Chat
import com.bratera.chat.domain.model.CustomerStatus
import com.bratera.chat.domain.model.EventData
import com.bratera.chat.domain.model.FileData
import com.bratera.chat.domain.model.Message
import com.bratera.chat.domain.model.RepliedMessage
import com.bratera.chat.domain.model.User
import com.bratera.chat.domain.repository.ConfigRepository
import com.bratera.chat.domain.usecase.chat.ClearUnseenMessageCountUseCase
import com.bratera.chat.domain.usecase.chat.GetChatUseCase
import com.bratera.chat.domain.usecase.chat.GetTopChatUseCase
import com.bratera.chat.domain.usecase.chat.IsTypingPusherUseCase
import com.bratera.chat.domain.usecase.chat.NewDeleteChatsUseCase
import com.bratera.chat.domain.usecase.chat.SetTopChatUseCase
import com.bratera.chat.domain.usecase.chat.SubscribeUseCase
import com.bratera.chat.domain.usecase.message.DeleteFailedMessageUseCase
import com.bratera.chat.domain.usecase.message.GetMessagesDataSourceUseCase
import com.bratera.chat.domain.usecase.message.IsTypingUseCase
import com.bratera.chat.domain.usecase.message.LastActivityUseCase
import com.bratera.chat.domain.usecase.message.NewDeleteMessagesUseCase
import com.bratera.chat.domain.usecase.message.NewGetMessageUseCase
import com.bratera.chat.domain.usecase.message.NewSendMessageUseCase
import com.bratera.chat.domain.usecase.user.BlockOrUnblockUserUseCase
import com.bratera.chat.domain.usecase.user.GetCurrentUserIdUseCase
import com.bratera.chat.domain.usecase.user.GetCustomerStatusUseCase
import com.bratera.chat.presentation.common.BaseViewModel
import com.bratera.chat.presentation.util.Utils

import java.io.File
import java.util.ArrayList
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * chatId and hashId are both passed to GetChatUseCase to find the chat. While productId is
 * non-null, the text sendMessage sends a product message first and clears productId after that
 * send emits. messageSource is attached to text, product and location messages but not to voice
 * messages.
 */
class ChatViewModel(
    application: Application,
    internal val chatId: Int?,
    private val hashId: String?,
    internal var productId: Int?,
    private var messageSource: String?,
    private val client: Client,
    private val getChatUseCase: GetChatUseCase,
    private val getMessagesDataSourceUseCase: GetMessagesDataSourceUseCase,
    private val getCurrentUserIdUseCase: GetCurrentUserIdUseCase,
    private val clearUnseenMessageCountUseCase: ClearUnseenMessageCountUseCase,
    private val blockOrUnblockUserUseCase: BlockOrUnblockUserUseCase,
    private val getCustomerStatusUseCase: GetCustomerStatusUseCase,
    private val subscribeUseCase: SubscribeUseCase,
    internal val getTopChatUseCase: GetTopChatUseCase,
    private val setTopChatUseCase: SetTopChatUseCase,
    private val newSendMessageUseCase: NewSendMessageUseCase,
    private val newGetMessageUseCase: NewGetMessageUseCase,
    private val lastActivityUseCase: LastActivityUseCase,
    private val deleteFailedMessageUseCase: DeleteFailedMessageUseCase,
    private val configRepository: ConfigRepository,
    private val isTypingUseCase: IsTypingUseCase,
    private val isTypingPusherUseCase: IsTypingPusherUseCase,
    private val newDeleteMessagesUseCase: NewDeleteMessagesUseCase,
    private val newDeleteChatsUseCase: NewDeleteChatsUseCase
) : BaseViewModel<ChatViewState>(application) {
    /**
     * Deferred top-chat update, set when setTopChat() is called before the chat is known.
     */
    internal var postPone: ((Int) -> Unit)? = null
    internal val chatLiveData = MutableLiveData<Chat>()
    internal val messagesDataSourceLiveData = MutableLiveData<List<Message>>()
    internal val customerStatusLiveData = MutableLiveData<CustomerStatus>()
    internal val lastActivityLiveData = MutableLiveData<Date>()
    private val onlineUserLiveData = MutableLiveData<Long>()
    private val voiceFeatureFlagLiveData = MutableLiveData<Boolean>()
    private val lastActivityTimeRequestLiveData = MutableLiveData<Long>()
    internal val isTypingFromPusherLiveData = MutableLiveData<Boolean>()
    private val isTypingFeaturesFlagLiveData = MutableLiveData<Boolean>()
    /**
     * Neither id is assigned in this class. updateMessages uses firstMessageId as the anchor for
     * forced Direction.AFTER fetches and getMessagesID as the anchor for Direction.BEFORE page
     * fetches.
     */
    internal var firstMessageId = 0
    internal var getMessagesID = 0
    /**
     * Once this is true, updateMessages sends a request only when forceUpdate is passed.
     */
    internal var fetchedAllMessages = false
    /**
     * Set when a page request starts and cleared on its first emission or on failure, so
     * overlapping updateMessages calls are dropped rather than queued.
     */
    internal var getMessagesRequestInProgress = false
    internal var chat: Chat? = null

    /**
     * is nullable because chat id is the parameter, not chat itself
     */
    var user: User? = null
    /**
     * Replaced as a whole by the config read in blackListContactIds(), never changed in place, so
     * a list handed out earlier does not see the new contents.
     */
    private var blackListContactIds = ArrayList<Int>()
    /**
     * All these flags start false until their config read completes, except
     * lastActivityFeatureFlag, which starts true.
     */
    private var sendMessageFeatureFlag: Boolean = false
    private var sendPictureFeatureFlag: Boolean = false
    private var deleteChatFeatureFlag: Boolean = false
    private var blockFeatureFlag: Boolean = false
    private var pinProductFeatureFlag: Boolean = false
    private var deleteMessageFeatureFlag: Boolean = false
    private var attachProductFeatureFlag: Boolean = false
    private var pusherFeatureFlag: Boolean = false
    /**
     * Milliseconds, passed as the first argument to Utils.tickerFlow when pusher is off. It is
     * overwritten from config.socketNonConnected once that read finishes.
     */
    private var pusherNotConnectedTimeRequest = 10000L
    private var lastActivityFeatureFlag = true
    /**
     * Pause in milliseconds between last-activity polls in lastActivity(); 120000 ms is two
     * minutes.
     */
    var timeOfLastActivityRequest = 120000L
    /**
     * Assigned only by lastActivityFeatureFlag() and blackListContactIds(), and cancelled in
     * onCleared.
     */
    lateinit var lastActivityJob: Job
    private lateinit var blackListContactJob: Job

    /**
     * Each call launches its own coroutine, so the chat load and the config reads run concurrently
     * and finish in no fixed order.
     */
    init {
        getChat()
        subscribe()
        lastActivityRequestTime()
        onlineFeatures()
        voiceFeaturesFlag()
    }

    /**
     * The result callback is empty, so a failure has no visible effect.
     */
    internal fun clearUnseenMessageCount() {
        chat?.let {
            val params = ClearUnseenMessageCountUseCase.Params(it.id)
            clearUnseenMessageCountUseCase.execute(viewModelScope, { }, params)
        }
    }

    /**
     * If the flow throws, the stack trace is printed and nothing reaches the collector, so
     * chatLiveData stays without a value.
     */
    private fun getChat() {
        viewModelScope.launch {
            val params = GetChatUseCase.Params(chatId, hashId)
            Log.d(this@ChatViewModel::class.java.simpleName, " chatId property is: $chatId")
            getChatUseCase(params)
                .catch {
                    it.printStackTrace()
                }.collect(GetChatCollector(this@ChatViewModel))
        }
    }

    /**
     * Runs only for the vendor client and only after user is set, which setupPrivateChat does
     * first. The failure branch is empty, so customerStatusLiveData keeps its last value.
     */
    private fun getCustomerStatus() {
        if (client != Client.VENDOR) return
        user?.let {
            getCustomerStatusUseCase.execute(
                viewModelScope,
                { cs -> cs.either({ }, { status -> customerStatusLiveData.value = status }) },
                GetCustomerStatusUseCase.Params(it.id)
            )
        }
    }

    /**
     * The message and its sender use id 0 with empty strings. Only the chat id, the replied
     * message id, messageSource and the coordinates carry real data, and a reply is referenced by
     * id alone.
     */
    private fun getLocationMessage(
        chatId: Int,
        repliedMessageId: Int?,
        latitude: Double,
        longitude: Double
    ): Message {
        val user = User.Default(0, String(), String(), null, Date(), false, null)
        val message =
            if (repliedMessageId == null) null else RepliedMessage(repliedMessageId, user, null, null)
        return Message.Location(0, user, chatId, Date(), false, message, messageSource, latitude, longitude)
    }

    /**
     * The voice file is referenced by its absolute path in FileData, with a null first field. No
     * source is attached.
     */
    private fun getMessage(file: File, chatId: Int, message: RepliedMessage?): Message.Voice {
        val user = User.Default(0, String(), String(), null, Date(), false, null)
        val filePath = file.absolutePath

        val fileData = FileData(null, filePath)

        return Message.Voice(0, user, chatId, Date(), false, message, fileData)
    }

    /**
     * The use case is first asked to delete messages with FAILED status, then the chat's messages
     * are streamed into messagesDataSourceLiveData. Only the delete request runs while chat is
     * still null.
     */
    internal fun getMessagesDataSource() {
        deleteFailedMessageUseCase.execute(
            viewModelScope,
            { },
            MessageStatus.FAILED
        )
        chat?.id?.let {
            val params = GetMessagesDataSourceUseCase.Params(it)
            viewModelScope.launch {
                getMessagesDataSourceUseCase(params)
                    .collect { messages -> messagesDataSourceLiveData.value = messages }
            }
        }
    }

    /**
     * Only chatId, productId and source carry data. The remaining fields are zero, empty, false or
     * null.
     */
    private fun getProductMessage(chatId: Int, productId: Int, source: String?): Message.Product {
        val user = User.Default(0, String(), String(), null, Date(), false, null)
        return Message.Product(
            0, user, chatId, Date(), false, null, source, productId, String(), 0, null, String(), false,
            null, 0, null, false
        )
    }

    /**
     * The outgoing text message is created already marked MessageStatus.SENT.
     */
    private fun getTextMessage(
        chatId: Int,
        message: RepliedMessage?,
        messageText: String,
        source: String?
    ): Message {
        val user = User.Default(0, String(), String(), null, Date(), false, null)
        return Message.Text(0, user, chatId, Date(), false, message, source, messageText, MessageStatus.SENT)
    }

    /**
     * Only stores config.lastActivityInChat for observers. The polling delay comes from
     * timeOfLastActivityRequest instead.
     */
    private fun lastActivityRequestTime() {
        viewModelScope.launch {
            val config = configRepository.getConfig()
            lastActivityTimeRequestLiveData.value = config.lastActivityInChat
        }
    }

    /**
     * The product message goes first, and the text follows from inside the collect block. For
     * example, productId 42 with text "hi" sends product 42, clears productId, then sends "hi". If
     * the product send throws, the text is not sent and productId stays set, so the next
     * sendMessage tries the product again.
     */
    private fun newSendProductMessage(
        productId: Int,
        text: String,
        message: RepliedMessage?,
        source: String?
    ) {
        chat?.let {
            val productMessage = getProductMessage(it.id, productId, source)
            val params = NewSendMessageUseCase.Params(productMessage)
            viewModelScope.launch {
                newSendMessageUseCase.invoke(params)
                    .catch {
                        it.printStackTrace()
                    }.collect {
                        this@ChatViewModel.productId = null
                        newSendTextMessage(text, message, source)
                    }
            }
        }
    }

    /**
     * The message is built inside the coroutine with the chat id read at call time. collect() only
     * drives the send, and failures are printed.
     */
    internal fun newSendTextMessage(text: String, message: RepliedMessage?, source: String?) {
        chat?.id?.let {
            viewModelScope.launch {
                val textMessage = getTextMessage(it, message, text, source)
                val params = NewSendMessageUseCase.Params(textMessage)
                newSendMessageUseCase.invoke(params)
                    .catch {
                        it.printStackTrace()
                    }.collect()
            }
        }
    }

    private fun onlineFeatures() {
        viewModelScope.launch {
            val config = configRepository.getConfig()
            onlineUserLiveData.value = config.userOnline
        }
    }

    /**
     * Returns the field as it is when the method returns. If getConfig suspends, the launched read
     * updates the field only for later calls. The same pattern holds for the other Boolean and
     * list feature-flag getters below.
     */
    private fun pusherFeatureFlag(): Boolean {
        viewModelScope.launch {
            pusherFeatureFlag = configRepository.getConfig().pusher
        }
        return pusherFeatureFlag
    }

    /**
     * Same pattern: the caller gets the stored milliseconds, which stay 10000 until the config
     * read has finished.
     */
    private fun pusherNotConnectedTimeRequest(): Long {
        viewModelScope.launch {
            pusherNotConnectedTimeRequest = configRepository.getConfig().socketNonConnected
        }
        return pusherNotConnectedTimeRequest
    }

    /**
     * Each pusher typing event is handed to IsTypingCollector with this view model.
     */
    private fun setIsTypingFromPusher() {
        viewModelScope.launch {
            isTypingPusherUseCase.invoke(Unit)
                .catch {
                    it.printStackTrace()
                }.collect(IsTypingCollector(this@ChatViewModel))
        }
    }

    /**
     * user must be assigned before lastActivity() and getCustomerStatus(), because both read it.
     * The blocked state is pushed before either starts.
     */
    internal fun setupPrivateChat(privateChat: Chat.Private) {
        user = privateChat.user
        if (user?.isBlockedByCurrentUser == true) {
            updateViewState(ChatViewState.UserBlocked())
        }
        lastActivity()
        getCustomerStatus()
    }

    private fun voiceFeaturesFlag() {
        viewModelScope.launch {
            val config = configRepository.getConfig()
            voiceFeatureFlagLiveData.value = config.voiceFeatureFlag
        }
    }

    fun attachProductFeaturesFlag(): Boolean {
        viewModelScope.launch {
            attachProductFeatureFlag = configRepository.getConfig().attachProduct
        }
        return attachProductFeatureFlag
    }

    /**
     * The launched read is stored in blackListContactJob so onCleared can cancel it. Each call
     * replaces that job.
     */
    fun blackListContactIds(): List<Int> {
        blackListContactJob = viewModelScope.launch {
            blackListContactIds = configRepository.getConfig().blackListContact
        }
        return blackListContactIds
    }

    fun blockContactFeaturesFlag(): Boolean {
        viewModelScope.launch {
            blockFeatureFlag = configRepository.getConfig().blockContact
        }
        return blockFeatureFlag
    }

    /**
     * The view state changes before the request, based on the current flag. For example, if
     * isBlockedByCurrentUser is true, UserUnblocked is shown and the use case is called with
     * false. When user is null, the returned LiveData never gets a value.
     */
    fun blockOrUnblockUser(): LiveData<Chat> {
        val blockOrUnblockLiveData = MutableLiveData<Chat>()
        user?.let {
            val isUserBlocked = it.isBlockedByCurrentUser
            updateViewState(if (isUserBlocked) ChatViewState.UserUnblocked() else ChatViewState.UserBlocked())
            val params = BlockOrUnblockUserUseCase.Params(it.id, !isUserBlocked)
            viewModelScope.launch {
                blockOrUnblockUserUseCase.invoke(params)
                    .catch {
                        it.printStackTrace()
                    }.collect(BlockOrUnblockUserCollector(isUserBlocked, this@ChatViewModel, it, blockOrUnblockLiveData))
            }
        }
        return blockOrUnblockLiveData
    }

    /**
     * Returns false as soon as any message is seen. Otherwise it is true only when every sender id
     * equals sentMessageId, so an empty list gives true. For example, two unseen messages with one
     * from another sender give 1 != 2, which is false.
     */
    fun canDeleteMessages(sentMessageId: Int, messages: List<Message>): Boolean {
        val mySentMessages = mutableListOf<Message>()
        for (selectedMessage in messages) {
            if (selectedMessage.seen) {
                return false
            }
            (selectedMessage.sender?.id == sentMessageId).let {
                if (it) mySentMessages.add(selectedMessage)
            }
        }
        return mySentMessages.size == messages.size
    }

    /**
     * The value arrives asynchronously, so observers get it once the config read completes.
     */
    fun checkIsTypingFeaturesFlag(): LiveData<Boolean> {
        viewModelScope.launch {
            val config = configRepository.getConfig()
            isTypingFeaturesFlagLiveData.value = config.isTypingFeaturesFlag
        }
        return isTypingFeaturesFlagLiveData
    }

    /**
     * Clearing postPone first keeps a deferred update from running after this reset.
     */
    fun clearTopChat() {
        postPone = null
        setTopChatUseCase.set(1)
    }

    fun deleteChatFeaturesFlag(): Boolean {
        viewModelScope.launch {
            deleteChatFeatureFlag = configRepository.getConfig().deleteChat
        }
        return deleteChatFeatureFlag
    }

    fun deleteMessageFeaturesFlag(): Boolean {
        viewModelScope.launch {
            deleteMessageFeatureFlag = configRepository.getConfig().deleteMessage
        }
        return deleteMessageFeatureFlag
    }

    fun getChatLiveData(): LiveData<Chat> {
        return chatLiveData
    }

    /**
     * Each call creates a new LiveData, so observers of an earlier call get no further updates.
     * The failure branch leaves it empty.
     */
    fun getCurrentUserId(): LiveData<Int> {
        val currentUserIdLiveData = MutableLiveData<Int>()
        getCurrentUserIdUseCase.execute(
            viewModelScope,
            { result -> result.either({ }, { id -> currentUserIdLiveData.value = id }) },
            Unit
        )
        return currentUserIdLiveData
    }

    fun getCustomerStatusLiveData(): LiveData<CustomerStatus> {
        return customerStatusLiveData
    }

    fun getMessagesDataSourceLiveData(): LiveData<List<Message>> {
        return messagesDataSourceLiveData
    }

    /**
     * Returns null when user is null. A null vendor identifier is still passed into the string
     * template.
     */
    fun getVendorLink(): String? {
        return user?.let {
            getApplication<Application>()
                .getString(R.string.vendor_link_template, it.vendor?.identifier)
        }
    }

    fun isTypingFromPusherLiveData(): LiveData<Boolean> {
        return isTypingFromPusherLiveData
    }

    /**
     * Each call launches another endless loop, and setupPrivateChat calls this every time. While
     * user is null, the loop skips the request but still waits. It stops only when viewModelScope
     * is cancelled, which the lifecycle library does when the view model is cleared.
     */
    fun lastActivity(): LiveData<Date> {
        viewModelScope.launch {
            // polls the user's last activity for as long as the scope lives
            while (true) {
                val id = user?.id
                if (id != null) {
                    val params = LastActivityUseCase.Param(id)
                    lastActivityUseCase.invoke(params)
                        .catch {
                            it.printStackTrace()
                        }
                        .collect(LastActivityCollector(this@ChatViewModel))
                }
                delay(timeOfLastActivityRequest)
            }
        }
        return lastActivityLiveData
    }

    /**
     * The launched read is stored in lastActivityJob for onCleared, and the current field value is
     * returned.
     */
    fun lastActivityFeatureFlag(): Boolean {
        lastActivityJob = viewModelScope.launch {
            lastActivityFeatureFlag = configRepository.getConfig().lastActivity
        }
        return lastActivityFeatureFlag
    }

    fun lastActivityTimeRequestLiveData(): LiveData<Long> {
        return lastActivityTimeRequestLiveData
    }

    /**
     * The chat id is read inside the coroutine. With no chat, nothing is requested.
     */
    fun newDeleteChat() {
        viewModelScope.launch {
            val chatId = chat?.id
            if (chatId != null) {
                val chatIds = listOf(chatId)
                val params = NewDeleteChatsUseCase.Params(chatIds)
                newDeleteChatsUseCase(params)
                    .catch {
                        it.printStackTrace()
                    }.collect()
            }
        }
    }

    /**
     * The ids are sent together with the current chat id. With no chat, nothing is requested.
     */
    fun newDeleteMessage(messageIds: List<Int>) {
        viewModelScope.launch {
            chat?.let {
                val params = NewDeleteMessagesUseCase.Params(it.id, messageIds)
                newDeleteMessagesUseCase(params)
                    .catch {
                        it.printStackTrace()
                    }.collect()
            }
        }
    }

    /**
     * Cancels the two stored config jobs. The other coroutines end when the lifecycle library
     * cancels viewModelScope.
     */
    override fun onCleared() {
        super.onCleared()
        Log.d(ChatViewModel::class.java.simpleName, "onCleared has been called")
        blackListContactJob.cancel()
        lastActivityJob.cancel()
    }

    fun pinProductFeaturesFlag(): Boolean {
        viewModelScope.launch {
            pinProductFeatureFlag = configRepository.getConfig().pinProduct
        }
        return pinProductFeatureFlag
    }

    /**
     * SendingMessage is shown first. A pending productId sends that product, then the text.
     * Otherwise only the text is sent.
     */
    fun sendMessage(text: String, message: RepliedMessage?) {
        updateViewState(ChatViewState.SendingMessage())
        productId?.let {
            newSendProductMessage(it, text, message, messageSource)
        } ?: run {
            newSendTextMessage(text, message, messageSource)
        }
    }

    fun sendMessageFeatureFlag(): Boolean {
        viewModelScope.launch {
            sendMessageFeatureFlag = configRepository.getConfig().sendMessage
        }
        return sendMessageFeatureFlag
    }

    fun sendPictureFeaturesFlag(): Boolean {
        viewModelScope.launch {
            sendPictureFeatureFlag = configRepository.getConfig().sendPicture
        }
        return sendPictureFeatureFlag
    }

    /**
     * Unlike the sendMessage product path, this leaves productId as it is and sends no text.
     */
    fun sendProductMessage(productId: Int, source: String?) {
        chat?.let {
            val productMessage = getProductMessage(it.id, productId, source)
            val params = NewSendMessageUseCase.Params(productMessage)
            viewModelScope.launch {
                newSendMessageUseCase.invoke(params)
                    .catch {
                        it.printStackTrace()
                    }.collect()
            }
        }
    }

    /**
     * With a known chat id the top chat is set at once. Otherwise a lambda is stored in postPone
     * for the code that later receives the chat id to invoke.
     */
    fun setTopChat() {
        chat?.id?.let {
            setTopChatUseCase.set(it)
        } ?: run {
            postPone = { chatId ->
                setTopChatUseCase.set(chatId)
            }
        }
    }

    /**
     * The pusher flag is read at call time, so the branch depends on whether its config read has
     * already finished. The pusher path passes subscription events through SubscribeFilterFlow,
     * and the resulting LiveData is produced on Dispatchers.Main.
     */
    fun subscribe(): LiveData<EventData?> {
        val eventFlow = if (pusherFeatureFlag()) {
            SubscribeFilterFlow(subscribeUseCase.invoke(Unit), this)
        } else {
            // without pusher, every tick is emitted as an empty event
            Utils.tickerFlow(pusherNotConnectedTimeRequest(), 5000).map { null }
        }
        return eventFlow.asLiveData(Dispatchers.Main)
    }

    /**
     * The loaded chat's id takes precedence over the constructor chatId. If neither is known,
     * nothing happens. For example, forceUpdate with firstMessageId 120 asks for messages AFTER
     * 120. Otherwise the request asks for messages BEFORE getMessagesID.
     */
    fun updateMessages(forceUpdate: Boolean) {
        val chatId = chat?.id ?: this.chatId
        if (chatId == null) return
        val isFirstRequest = !fetchedAllMessages
        // Only one page request runs at a time, and the flag is cleared when the use case emits
        // or fails. Without forceUpdate, a request goes out only while fetchedAllMessages is false.
        if ((isFirstRequest || forceUpdate) && !getMessagesRequestInProgress) {
            updateViewState(ChatViewState.LoadingMessages())
            getMessagesRequestInProgress = true
            val params =
                if (forceUpdate) NewGetMessageUseCase.Params(
                    chatId,
                    firstMessageId,
                    Direction.AFTER,
                    ChatType.PRIVATE
                )
                else NewGetMessageUseCase.Params(
                    chatId,
                    getMessagesID,
                    Direction.BEFORE,
                    ChatType.PRIVATE
                )
            viewModelScope.launch {
                newGetMessageUseCase.invoke(params)
                    .catch {
                        it.printStackTrace()
                        getMessagesRequestInProgress = false
                    }.collect {
                        getMessagesRequestInProgress = false
                    }
            }
        }
    }

    fun userOnlineLiveData(): LiveData<Long> {
        return onlineUserLiveData
    }

    fun isTyping() {
    }

    fun voiceFeatureFlagLiveData(): LiveData<Boolean> {
        return voiceFeatureFlagLiveData
    }

    /**
     * The voice overload ignores productId and messageSource. It still shows SendingMessage even
     * when chat is null and nothing is sent.
     */
    fun sendMessage(voiceFile: File, message: RepliedMessage?) {
        updateViewState(ChatViewState.SendingMessage())
        chat?.let {
            val voiceMessage = getMessage(voiceFile, it.id, message)
            val params = NewSendMessageUseCase.Params(voiceMessage)
            viewModelScope.launch {
                newSendMessageUseCase.invoke(params)
                    .catch {
                        it.printStackTrace()
                    }
                    .collect()
            }
        }
    }
}
