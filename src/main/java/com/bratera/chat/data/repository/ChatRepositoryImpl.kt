/*
 * Keeps a local Room cache of chats in step with the remote chat service and exposes the results
 * as flows of DataState. Each remote chat page is paired with user details fetched from the data
 * layer service, merged by ChatMapper and saved through ChatDao, so the UI reads chats from the
 * DAO rather than from responses. Paging shares state across calls: getResults resets the offset,
 * clears the cache and loads the first page, requestMore loads the next one, and both report on
 * the single replaying requestResults flow. Single-chat lookups read the cache first and go to the
 * network only on a miss.
 */
package com.bratera.chat.data.repository

import com.bratera.chat.ChatUserSessionProvider
import com.bratera.chat.data.api.WebService
import com.bratera.chat.data.api.model.Error
import com.bratera.chat.data.api.model.HttpError
import com.bratera.chat.data.api.model.Messages
import com.bratera.chat.data.api.model.chat.Chat
import com.bratera.chat.data.api.model.chat.ChatModel
import com.bratera.chat.data.api.req.chat.DeleteChatsRequest
import com.bratera.chat.data.api.req.chat.GetChatListDataBody
import com.bratera.chat.data.api.req.chat.NewGetPrivateChatRequest
import com.bratera.chat.data.api.service.ChatService
import com.bratera.chat.data.api.service.DataLayerService
import com.bratera.chat.data.db.dao.ChatDao
import com.bratera.chat.data.db.dao.MessageDao
import com.bratera.chat.data.db.dao.UserDao
import com.bratera.chat.data.db.entity.UserEntity
import com.bratera.chat.data.db.model.ChatDbModel
import com.bratera.chat.data.mapper.ChatMapper
import ir.bratera.app.common.base.DataState
import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.common.Failure
import com.bratera.chat.domain.repository.ChatRepository
import com.bratera.chat.domain.repository.ConfigRepository
import com.bratera.chat.domain.repository.DataAccessLayerRepository
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import retrofit2.Response

internal class ChatRepositoryImpl(
    userSessionProvider: ChatUserSessionProvider,
    webService: WebService,
    private val chatDao: ChatDao,
    private val chatMapper: ChatMapper,
    private val configRepository: ConfigRepository,
    private val userDao: UserDao,
    private val dataAccessLayerRepository: DataAccessLayerRepository,
    private val messageDao: MessageDao
) : BaseRepository(userSessionProvider, webService), ChatRepository {

    /**
     * Used only to fetch user details for the contacts of a chat page.
     */
    private val dalService = webService.buildService(DataLayerService::class.java)
    private val chatService = webService.buildService(ChatService::class.java)
    /**
     * Replay of one means a collector that subscribes after getResults returns sees only the
     * latest state, which may already be the first page's result rather than Loading.
     */
    private val requestResults = MutableSharedFlow<DataState<Any>>(replay = 1)
    private val latestChatsMutex = Mutex()
    /**
     * Lets requestMore skip a call while a page request is running; requestAndSaveChat's finally
     * block resets it even when a request throws.
     */
    private var isRequestInProgress: Boolean = false
    /**
     * Offset of the next page to fetch; reset to 0 by getResults and advanced by
     * GET_CHATS_DEFAULT_SIZE after each page that leaves chats stored.
     */
    private var lastRequestedOffset: Int = 0

    // Clears the local cache once the configured cache status has been raised.
    private suspend fun deleteAllDataOFDb() {
        val config = configRepository.getConfig()
        // Example: with old value 2 and new value 3 the cache is wiped and old becomes 3, so later
        // calls return here until the new value is raised again.
        if (config.cacheStatusOldValue >= config.cacheStatusNewValue) return
        config.cacheStatusOldValue = config.cacheStatusNewValue
        deleteRoomDb()
        // Saving the config after the wipe is what stops the next call from wiping the cache
        // again.
        configRepository.updateSharedPrefs(config)
    }

    private suspend fun deleteRoomDb() {
        chatDao.deleteAllChats()
        userDao.deleteAllUsers()
        messageDao.deleteAllMessages()
    }

    /**
     * Emits Loading, then Success with the number of chats stored in total, not the size of this
     * page, or ResponseError or Error.
     */
    override fun getChatList(
        offset: Int,
        limit: Int,
        chatType: String,
        updatedFrom: String,
        direction: String
    ): Flow<DataState<Int>> =
        flow {
            emit(DataState.Loading)
            try {
                // The stale-cache check runs before the fetch, so a wipe can never remove the page
                // saved below.
                this@ChatRepositoryImpl.deleteAllDataOFDb()
                val model = chatService.getChatList(
                    getUserSession().accessToken,
                    offset,
                    limit,
                    chatType,
                    updatedFrom,
                    direction
                )
                val chats = model.data?.chats.orEmpty()
                // sendDataDetailBodyRequest always wraps exactly one body, so first() cannot fail
                // here; a page with no contacts still sends a request with an empty id list.
                val usersResponse = dalService.getChatListUserDetail(sendDataDetailBodyRequest(chats).first().entityIds)
                if (usersResponse.isSuccessful && usersResponse.body() != null) {
                    chatDao.saveChatList(chatMapper.mapDataOFCoreForSaveUserAndVendor(usersResponse.body()!!, chats))
                    emit(DataState.Success(chatDao.getChatsCount()))
                } else {
                    // When the user-detail call fails, nothing from this page is saved.
                    emit(DataState.ResponseError(useResponseErrorMessage(usersResponse)))
                }
            } catch (e: Exception) {
                emit(DataState.Error(e))
            }
        }

    /**
     * Room re-emits on every change to the chats table, so collectors see pages as
     * requestAndSaveChat stores them.
     */
    override fun getChatsDataSource(): Flow<List<com.bratera.chat.domain.model.Chat>> {
        // If the upstream throws, an empty list is emitted and the flow completes.
        return chatDao.getChats().map { chatMapper.getChatsDbToDomain(it) }
            .catch { emit(chatMapper.getChatsDbToDomain(listOf())) }
    }

    /**
     * Order matters: the offset and cache are reset before the first page is fetched and emitted,
     * and only then is the shared flow returned.
     */
    override suspend fun getResults(): Flow<DataState<Any>> {
        lastRequestedOffset = 0
        this@ChatRepositoryImpl.deleteRoomDb()
        requestResults.emit(DataState.Loading)
        requestAndSaveChat()
        return requestResults.asSharedFlow()
    }

    override suspend fun requestMore() {
        if (isRequestInProgress) return
        requestAndSaveChat()
    }

    /**
     * Returns true once the request block completes, and false is never returned since an
     * exception propagates instead of setting the result.
     */
    private suspend fun requestAndSaveChat(): Boolean {
        var result = false
        latestChatsMutex.withLock { isRequestInProgress = true }
        try {
        withContext(Dispatchers.IO) {
            val model = chatService.getChatList(
                getUserSession().accessToken,
                lastRequestedOffset,
                GET_CHATS_DEFAULT_SIZE,
                CHAT_TYPE,
                UPDATED_FROM,
                DIRECTION
            )

            val chats = model.data?.chats.orEmpty()
            val requestBody = sendDataDetailBodyRequest(chats)
            val usersResponse = dalService.getChatListUserDetail(requestBody.first().entityIds)
            if (usersResponse.isSuccessful && usersResponse.body() != null) {
                val input = chatMapper.mapDataOFCoreForSaveUserAndVendor(usersResponse.body()!!, chats)
                chatDao.saveChatList(input)
                val count = chatDao.getChatsCount()
                // Count is the total of stored rows, so an empty first page reports Error, while a
                // later empty page still counts as success.
                if (count <= 0) requestResults.emit(DataState.Error(Exception("empty data")))
                else {
                    requestResults.emit(DataState.Success(data = count))
                    // Example: the first page uses offset 0, after which the offset becomes 30 and
                    // the next requestMore asks for 30 onward.
                    lastRequestedOffset += GET_CHATS_DEFAULT_SIZE
                }
            } else {
                // For 4xx responses the block is skipped and the helper handles the error; other
                // failures emit the user data Error.
                useResponseAndHandleError(usersResponse) { requestResults.emit(DataState.Error(Exception("user data"))) }
            }
            result = true
        }
        } finally {
            isRequestInProgress = false
        }
        return result
    }

    suspend fun getLatestChats(fromRemote: Boolean = false): List<com.bratera.chat.domain.model.Chat> {
        return emptyList()
    }

    override fun createNewPrivateChat(userId: Int): Flow<DataState<com.bratera.chat.domain.model.Chat>> =
        flow {
            emit(DataState.Loading)
            try {
                // A cached private chat with this user is returned without any network call.
                var chatCache = chatDao.getPrivateChatByUserId(userId)
                if (chatCache != null) {
                    emit(DataState.Success(chatMapper.getChatDbToDomain(chatCache!!)))
                    return@flow
                }
                val response =
                    chatService.newGetPrivateChat(
                        getUserSession().accessToken,
                        NewGetPrivateChatRequest(userId)
                    )
                useResponseAndHandleError(response) {
                    if (!response.isSuccessful && response.code() == 412 && chatCache != null) {
                        emit(DataState.Success(chatMapper.getChatDbToDomain(chatCache!!)))
                        return@useResponseAndHandleError
                    }

                    // Only a 201 creates and saves the chat; any other success code has no error
                    // body, so ResponseError carries null.
                    if (response.isSuccessful && response.code() == 201) {
                        val model = response.body() as ChatModel
                        // The contact's user row comes from the local cache; with no contact the
                        // list is empty.
                        val userIds = listOfNotNull(model.data?.contact?.id)
                        val users = userDao.getUsers(userIds)
                        val newChat = newSaveChatInDb(model, users)
                        emit(DataState.Success(chatMapper.getChatDbToDomain(newChat)))
                    } else {
                        emit(DataState.ResponseError(useResponseErrorMessage(it)))
                    }
                }
            } catch (e: Exception) {
                emit(DataState.Error(e))
            }
        }

    /**
     * Saves the mapped chat and reads it back by the id of the first chat in the input, so the
     * caller gets the stored DbModel; the non-null assertion throws if the row was not saved.
     */
    private suspend fun newSaveChatInDb(model: ChatModel, list: List<UserEntity>): ChatDbModel {
        val chatsInput = chatMapper.getNewSaveChatsInputFromCacheUsers(listOf(model.data), list)
        chatDao.saveChats(chatsInput)
        val id = chatsInput.chatList[0].id
        return chatDao.getChat(id)!!
    }

    override fun newGetChat(chatId: Int): Flow<DataState<com.bratera.chat.domain.model.Chat>> =
        flow {
            emit(DataState.Loading)
            try {
                // A cache hit ends the flow before any request is made.
                var chatCache = chatDao.getChat(chatId)
                if (chatCache != null) {
                    emit(DataState.Success(chatMapper.getChatDbToDomain(chatCache!!)))
                    return@flow
                }

                val response = chatService.newGetChat(getUserSession().accessToken, chatId)
                useResponseAndHandleError(response) {
                    if (!it.isSuccessful) it.errorBody()?.string()?.let {
                        emit(DataState.ResponseError(Gson().fromJson(it, HttpError::class.java)))
                        return@useResponseAndHandleError
                    }

                    val model = response.body() as ChatModel
                    // The contact comes from the cache when it is there; getNewSaveChatsInput would throw on
                    // a chat without one.
                    val newChatInput = chatMapper.getNewSaveChatsInputFromCacheUsers(
                        listOf(model.data),
                        userDao.getUsers(listOfNotNull(model.data?.contact?.id))
                    )
                    chatDao.saveChats(newChatInput)
                    // Reread from the DAO so the emitted chat has the same shape as the cached
                    // chats returned above.
                    chatCache = chatDao.getChat(chatId)
                    emit(DataState.Success(chatMapper.getChatDbToDomain(chatCache!!)))
                }
            } catch (e: Exception) {
                emit(DataState.Error(e))
            }
        }

    /**
     * Unlike the other flows this emits no Loading; local rows are deleted only after the server
     * reports success.
     */
    override fun newDeleteChat(chatIds: List<Int>): Flow<DataState<Boolean>> =
        flow {
            try {
                val response =
                    chatService.newDeleteChats(
                        getUserSession().accessToken,
                        "DELETE",
                        DeleteChatsRequest(chatIds)
                    )
                useResponseAndHandleError(response) {
                    if (response.isSuccessful) {
                        chatDao.deleteChats(chatIds)
                        emit(DataState.Success(true))
                    } else {
                        emit(DataState.ResponseError(useResponseErrorMessage(response)))
                    }
                }
            } catch (e: Exception) {
                emit(DataState.Error(e))
            }
        }

    /**
     * Only the local count is cleared; the server is not called, and a DAO exception propagates
     * instead of becoming a Left.
     */
    override suspend fun clearUnseenMessageCount(chatId: Int): Either<Failure, Unit> {
        chatDao.clearUnseenMessageCount(chatId)
        return Either.Right(Unit)
    }

    /**
     * Collects the contact id of each chat that has one into a single body with entity type user,
     * wrapped as the only element of the list body.
     */
    private fun sendDataDetailBodyRequest(data: List<Chat>): GetChatListDataBody {
        val body = GetChatListDataBody.GetChatDataBody().apply {
            entityType = "user"
        }
        data.forEach {
            if (it?.contact?.id != null) {
                body.entityIds.add(it.contact.id)
            }
        }
        return GetChatListDataBody().apply {
            add(body)
        }
    }

    // The error body read as HttpError; null when the body is missing or already read.
    private fun useResponseErrorMessage(response: Response<*>): HttpError? =
        response.errorBody()?.string()?.let { Gson().fromJson(it, HttpError::class.java) }

    // Client errors (4xx) are handled here; every other response is passed to the block.
    private suspend fun <T> useResponseAndHandleError(
        response: Response<T>,
        block: suspend (response: Response<T>) -> Unit
    ) {
        // For a 4xx the caller's block never runs; the parsed error is discarded, and only a
        // parsing failure, for example a missing error body, emits a generic error on
        // requestResults rather than on the caller's flow.
        when (response.code()) {
            in 400..499 -> {
                try {
                    val gson = Gson()
                    var error = gson.fromJson(
                        String(
                            response.errorBody()?.bytes()!!,
                            Charsets.UTF_8
                        ), HttpError::class.java
                    )
                } catch (e: Exception) {
                    requestResults.emit(
                        DataState.ResponseError(
                            HttpError(
                                error = Error(
                                    type = "error",
                                    messages = listOf(Messages(content = "خطا در به روز رسانی پیام ها"))
                                )
                            )
                        )
                    )

                }
            }

            else -> {
                block(response)
            }
        }
    }

    private companion object {
        /**
         * Both the page size and the amount lastRequestedOffset advances per successful page.
         */
        private const val GET_CHATS_DEFAULT_SIZE = 30
        private const val CHAT_TYPE = "PRIVATE"
        private const val UPDATED_FROM = ""
        private const val DIRECTION = "desc"
    }
}
