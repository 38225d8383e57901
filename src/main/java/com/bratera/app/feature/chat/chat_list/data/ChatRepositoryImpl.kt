/*
 * Implements the chat repository on top of a remote chat API, a local chat store, a user-activity
 * source and a notification source. Status-changing actions call the remote API first and mirror
 * the change locally only when the response reports success; the remote wrapper is returned either
 * way. Chat lists come out as Paging flows: the unfiltered list pages from the local store while a
 * remote mediator refreshes it, whereas filtered lists and searches page straight from the remote
 * API. The remaining reads and writes pass through to the local data source.
 */
package com.bratera.app.feature.chat.chat_list.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.bratera.app.api.chat.source.local.ChatLocalDataSource
import com.bratera.app.api.chat.source.remote.ChatApiDataSource
import com.bratera.app.api.chat.v3.model.request.GetChatRequestModel
import com.bratera.app.api.chat.v3.model.response.ChangeChatStatusResponse
import com.bratera.app.api.chat.v3.model.response.GetChatResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.database.chat.chatlist.entity.ChatListItemEntity
import com.bratera.app.common.features.ViewErrorMapper
import com.bratera.app.common.getData
import com.bratera.app.feature.chat.chat_list.data.paging.ChatListMediator
import com.bratera.app.feature.chat.chat_list.data.paging.ChatListMediatorUpdateProcessState
import com.bratera.app.feature.chat.chat_list.data.paging.GetChatListOnlineWithFilterPagingSource
import com.bratera.app.feature.chat.chat_list.data.paging.MediatorCustomEventExecutor
import com.bratera.app.feature.chat.chat_list.data.paging.SearchInChatListPagingSource
import com.bratera.app.feature.chat.chat_list.data.preference.ChatPreference
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListFilter
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListSearchCategory
import com.bratera.app.feature.chat.chat_list.domain.model.SearchInChatListModel
import com.bratera.app.feature.chat.chat_list.mapper.ChatListResponseToChatListItemEntity
import com.bratera.app.feature.chat.chat_list.mapper.SearchInChatListContactsResponseToSearchInChatListModel
import com.bratera.app.feature.chat.chat_list.mapper.SearchInChatListMessagesResponseToSearchInChatListModel
import com.bratera.app.feature.chat.featureflag.ChatRemoteConfig
import com.bratera.com.api.notification.source.NotificationDataSource
import com.bratera.com.api.notification.v1.model.GetAnnouncementsResponseModel
import ir.bratera.app.announcements.data.remote.model.GetUnreadAnnouncementsCountResponse
import com.example.api.user.activity.source.UserActivityDataSource
import com.example.api.user.activity.v1.model.request.GetBatchUserLastActivitiesRequest
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

/**
 * Every dependency is injected; the shared Gson is only used to build a new chat-list mapper for
 * each pager or paging source.
 */
class ChatRepositoryImpl @Inject constructor(
    private val remoteDataSource: ChatApiDataSource,
    private val localDataSource: ChatLocalDataSource,
    private val userActivityDataSource: UserActivityDataSource,
    private val notificationDataSource: NotificationDataSource,
    private val chatPreference: ChatPreference,
    private val viewErrorMapper: ViewErrorMapper,
    private val gson: Gson
): ChatRepository {

    /**
     * The local row is marked blocked only when getData() yields a response whose isSuccessful is
     * true. A wrapper with no data, or with isSuccessful false or null, leaves local state
     * untouched, so the cache changes only on server-confirmed results.
     */
    override suspend fun blockChat(chatId: Long): DataWrapper<ChangeChatStatusResponse> {
        val response = remoteDataSource.blockChatV3(chatId)
        if (response.getData()?.isSuccessful == true)
            localDataSource.setChatAsBlocked(chatId)
        return response
    }

    /**
     * Reads the local cache only and makes no network call; the result is null when no row exists
     * for chatId.
     */
    override suspend fun getChat(chatId: Long): ChatListItemEntity? {
        return localDataSource.getChat(chatId)
    }

    /**
     * The ALL filter is the only case backed by the local store plus a mediator; every other
     * filter pages directly from the server, and nothing it loads is written locally.
     */
    @OptIn(ExperimentalPagingApi::class)
    override fun getChatListPager(
        chatListFilter: ChatListFilter,
        mediatorUpdateProcessStateFlow: MutableStateFlow<ChatListMediatorUpdateProcessState>,
        paginationConfig: ChatRemoteConfig.ChatList.Pagination,
        backoffConfig: ChatRemoteConfig.ChatList.UpdateBackoff,
        eventExecutor: (MediatorCustomEventExecutor) -> Unit
    ): Flow<PagingData<ChatListItemEntity>> {
        return when (chatListFilter){
            ChatListFilter.ALL -> {
                // pageSize and initialLoadSize both come from the remote config, and placeholders
                // are enabled so the list can reserve space for items not yet loaded.
                val pagingConfig = PagingConfig(
                    pageSize = paginationConfig.pageSize,
                    enablePlaceholders = true,
                    initialLoadSize = paginationConfig.initialLoadSize
                )
                // This mapper is created once per pager and handed to the mediator, which converts
                // remote responses into local entities with it.
                val chatListMapper = ChatListResponseToChatListItemEntity(gson)
                val chatListMediator = ChatListMediator(
                    remoteDataSource = remoteDataSource,
                    localDataSource = localDataSource,
                    chatPreference = chatPreference,
                    mapper = chatListMapper,
                    viewErrorMapper = viewErrorMapper,
                    mediatorUpdateProcessStateFlow = mediatorUpdateProcessStateFlow,
                    backoffConfig = backoffConfig
                )
                // The mediator is passed to eventExecutor before the Pager is built. The caller
                // therefore holds, as a MediatorCustomEventExecutor, the same mediator instance
                // this pager uses.
                eventExecutor(chatListMediator)
                // The factory lambda calls getAllChatsList() again each time Paging needs a fresh
                // source, for example after invalidation, so the local list stays the single
                // source the UI reads.
                Pager(
                    config = pagingConfig,
                    initialKey = null,
                    remoteMediator = chatListMediator,
                    pagingSourceFactory = { localDataSource.getAllChatsList() }
                ).flow
            }
            else -> {
                // Uses the same sizes and placeholder setting as the ALL branch.
                val pagingConfig = PagingConfig(
                    pageSize = paginationConfig.pageSize,
                    enablePlaceholders = true,
                    initialLoadSize = paginationConfig.initialLoadSize,
                )
                // Each new paging source gets its own mapper instance. Because no mediator is
                // attached, results for these filters are never cached locally.
                Pager(
                    config = pagingConfig,
                    pagingSourceFactory = {
                        GetChatListOnlineWithFilterPagingSource(
                            remoteDataSource = remoteDataSource,
                            filter = chatListFilter,
                            mapper = ChatListResponseToChatListItemEntity(gson)
                        )
                    }
                ).flow
            }
        }
    }

    override suspend fun getFirstNotification(): DataWrapper<GetAnnouncementsResponseModel>
        = notificationDataSource.getAnnouncements("", 1, 1)

    /**
     * Forwards the notification source's result unchanged, without any local caching.
     */
    override suspend fun getNotificationUnreadCount(): DataWrapper<GetUnreadAnnouncementsCountResponse>
        = notificationDataSource.getUnreadNotificationCount()

    /**
     * All three arguments are nullable and go into the request as given, with no checks here. The
     * call is remote-only, and the returned chat is not stored locally.
     */
    override suspend fun getOrCreateChat(
        contactUserId: Long?,
        hashId: String?,
        chatType: String?
    ): DataWrapper<GetChatResponseModel> {
        val requestModel = GetChatRequestModel(
            userId = contactUserId,
            hashId = hashId,
            chatType = chatType
        )
        return remoteDataSource.getChatV3(requestModel)
    }

    override suspend fun getUnseenMessagesCount(chatId: Long): Int {
        return localDataSource.getUnseenMessagesCount(chatId)
    }

    /**
     * Taking a Set means duplicate ids are already gone before the list is built.
     * onlyMaxActionTime is always true, and the result maps each user id to a string value.
     */
    override suspend fun getUsersActivityById(userIds: Set<Long>): DataWrapper<Map<Long, String>> {
        val request = GetBatchUserLastActivitiesRequest(
            onlyMaxActionTime = true,
            userIds = userIds.toList()
        )
        return userActivityDataSource.getBatchUserLastActivityV1(request)
    }

    /**
     * Wraps the single entity in a one-element list so that it reuses the batch insert path.
     */
    override suspend fun insertChat(chat: ChatListItemEntity) {
        localDataSource.insertChatListItem(listOf(chat))
    }

    override suspend fun insertChatListEntities(entities: List<ChatListItemEntity>) {
        localDataSource.insertChatListItem(entities)
    }

    /**
     * The server is addressed by channelHashId, but the local removal uses chatId. Callers must
     * pass ids for the same chat, or the wrong local row is removed or a stale one remains.
     */
    override suspend fun leaveChannel(chatId: Long, channelHashId: String): DataWrapper<ChangeChatStatusResponse> {
        val response = remoteDataSource.leaveChannelV3(channelHashId)
        if (response.getData()?.isSuccessful == true)
            localDataSource.removeChat(chatId)
        return response
    }

    /**
     * Same pairing rule as leaveChannel: groupHashId goes to the server, and chatId selects the
     * local row removed after success.
     */
    override suspend fun leaveGroup(chatId: Long, groupHashId: String): DataWrapper<ChangeChatStatusResponse> {
        val response = remoteDataSource.leaveGroupV3(groupHashId)
        if (response.getData()?.isSuccessful == true)
            localDataSource.removeChat(chatId)
        return response
    }

    /**
     * On success the local read flag is updated through the local source's markChatAsRead.
     */
    override suspend fun markChatAsRead(chatId: Long): DataWrapper<ChangeChatStatusResponse> {
        val response = remoteDataSource.markChatAsReadV3(chatId)
        if (response.getData()?.isSuccessful == true)
            localDataSource.markChatAsRead(chatId)
        return response
    }

    /**
     * On success the local source's markChatAsUnread is applied, so a failed request leaves the
     * local state as it was.
     */
    override suspend fun markChatAsUnRead(chatId: Long): DataWrapper<ChangeChatStatusResponse> {
        val response = remoteDataSource.markChatAsUnReadV3(chatId)
        if (response.getData()?.isSuccessful == true)
            localDataSource.markChatAsUnread(chatId)
        return response
    }

    /**
     * Removes the chat on the server first and deletes the local row only after a confirmed
     * success.
     */
    override suspend fun removeChat(chatId: Long): DataWrapper<ChangeChatStatusResponse> {
        val response = remoteDataSource.removeChatV3(chatId)
        if (response.getData()?.isSuccessful == true)
            localDataSource.removeChat(chatId)
        return response
    }

    /**
     * Deletes only the local row, with no server call, unlike removeChat.
     */
    override suspend fun removeLocalChat(chatId: Long) {
        return localDataSource.removeChat(chatId)
    }

    /**
     * The two mappers are built once per call and shared by every paging source the factory
     * creates. initialLoadSize equals pageSize, so the first load is not enlarged (for example, 20
     * and 20). Placeholders are off, so the list holds only loaded results.
     */
    override suspend fun searchInChats(
        query: String,
        searchCategory: ChatListSearchCategory,
        paginationConfig: ChatRemoteConfig.ChatList.Pagination
    ): Flow<PagingData<SearchInChatListModel>> {
        val searchMessageMapper = SearchInChatListMessagesResponseToSearchInChatListModel()
        val searchContactMapper = SearchInChatListContactsResponseToSearchInChatListModel()
        return Pager(
            config = PagingConfig(
                pageSize = paginationConfig.pageSize,
                initialLoadSize = paginationConfig.pageSize,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                SearchInChatListPagingSource(
                    remoteDataSource = remoteDataSource,
                    query = query,
                    searchCategory = searchCategory,
                    searchMessageMapper = searchMessageMapper,
                    searchContactMapper = searchContactMapper)
            }
        ).flow
    }

    /**
     * Local-only update; the seen state is not sent to the server here.
     */
    override suspend fun setAsSeen(
        chatId: Long,
        seenAt: String,
        contactLastSeenMessageId: Long
    ) {
        localDataSource.setAsSeen(chatId, seenAt, contactLastSeenMessageId)
    }

    override suspend fun setShowApprovals(
        chatId: Long,
        showApprovals: Boolean
    ) {
        localDataSource.setShowApprovals(chatId, showApprovals)
    }

    /**
     * Mirrors blockChat: the local unblocked state is written only after the server confirms
     * success.
     */
    override suspend fun unBlockChat(chatId: Long): DataWrapper<ChangeChatStatusResponse> {
        val response = remoteDataSource.unBlockChatV3(chatId)
        if (response.getData()?.isSuccessful == true)
            localDataSource.setChatAsUnblocked(chatId)
        return response
    }

    /**
     * The nullable lastSeenMessageId and unseenMessageCount are forwarded as-is. Any handling of
     * null is left to the local data source.
     */
    override suspend fun updateLastSeenMessage(chatId: Long, lastSeenMessageId: Long?, modifiedAt: String, unseenMessageCount: Int?) {
        localDataSource.updateLastSeenMessage(chatId, lastSeenMessageId, modifiedAt, unseenMessageCount)
    }

    /**
     * Overwrites the local unseen count with the value given; it does not add to the stored count.
     */
    override suspend fun updateUnseenMessagesCount(chatId: Long, unSeenCount: Int) {
        localDataSource.updateUnseenMessagesCount(chatId, unSeenCount)
    }

}
