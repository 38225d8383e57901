/*
 * Declares the chat data contract that callers use without depending on an implementation.
 * Remote-style actions wrap their results in DataWrapper, which is unwrapped with getData and
 * getError as GetChatListOnlineWithFilterPagingSource does. Methods that take entities or counters
 * return Unit or nullable values instead. Both paged methods return Flow<PagingData>, sized by a
 * ChatRemoteConfig.ChatList.Pagination.
 */
package com.bratera.app.feature.chat.chat_list.data

import androidx.paging.PagingData
import com.bratera.app.api.chat.v3.model.response.ChangeChatStatusResponse
import com.bratera.app.api.chat.v3.model.response.GetChatResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.database.chat.chatlist.entity.ChatListItemEntity
import com.bratera.app.feature.chat.chat_list.data.paging.ChatListMediatorUpdateProcessState
import com.bratera.app.feature.chat.chat_list.data.paging.MediatorCustomEventExecutor
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListFilter
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListSearchCategory
import com.bratera.app.feature.chat.chat_list.domain.model.SearchInChatListModel
import com.bratera.app.feature.chat.featureflag.ChatRemoteConfig
import com.bratera.com.api.notification.v1.model.GetAnnouncementsResponseModel
import ir.bratera.app.announcements.data.remote.model.GetUnreadAnnouncementsCountResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

interface ChatRepository {
    /**
     * Passing a MutableStateFlow rather than a read-only one lets the implementation write
     * ChatListMediatorUpdateProcessState values that the caller observes. eventExecutor is a
     * lambda with a MediatorCustomEventExecutor receiver, so its body may call execute with
     * CustomMediatorEvent values.
     */
    fun getChatListPager(
        chatListFilter: ChatListFilter,
        mediatorUpdateProcessStateFlow: MutableStateFlow<ChatListMediatorUpdateProcessState>,
        paginationConfig: ChatRemoteConfig.ChatList.Pagination,
        backoffConfig: ChatRemoteConfig.ChatList.UpdateBackoff,
        eventExecutor: (MediatorCustomEventExecutor.() -> Unit),
    ): Flow<PagingData<ChatListItemEntity>>


    /**
     * All three identifiers are nullable, so callers may pass any combination of them, including
     * all null.
     */
    suspend fun getOrCreateChat(
        contactUserId: Long?,
        hashId: String?,
        chatType: String?
    ): DataWrapper<GetChatResponseModel>

    suspend fun markChatAsRead(chatId: Long): DataWrapper<ChangeChatStatusResponse>

    suspend fun markChatAsUnRead(chatId: Long): DataWrapper<ChangeChatStatusResponse>

    suspend fun getUnseenMessagesCount(chatId: Long): Int?


    suspend fun removeLocalChat(chatId: Long)

    suspend fun getChat(chatId: Long): ChatListItemEntity?
    suspend fun insertChat(chat: ChatListItemEntity)

    suspend fun blockChat(chatId: Long): DataWrapper<ChangeChatStatusResponse>


    suspend fun unBlockChat(chatId: Long): DataWrapper<ChangeChatStatusResponse>

    suspend fun removeChat(chatId: Long): DataWrapper<ChangeChatStatusResponse>


    suspend fun leaveChannel(
        chatId: Long,
        channelHashId: String
    ): DataWrapper<ChangeChatStatusResponse>

    suspend fun leaveGroup(chatId: Long, groupHashId: String): DataWrapper<ChangeChatStatusResponse>

    /**
     * Takes a Set, so duplicate ids collapse before the call; the result maps each id to a String.
     */
    suspend fun getUsersActivityById(
        userIds: Set<Long>
    ): DataWrapper<Map<Long, String>>

    suspend fun setAsSeen(chatId: Long, seenAt: String, contactLastSeenMessageId: Long)



    suspend fun getNotificationUnreadCount(): DataWrapper<GetUnreadAnnouncementsCountResponse>

    suspend fun getFirstNotification(): DataWrapper<GetAnnouncementsResponseModel>

    /**
     * Unlike getChatListPager, this is suspend and takes no mediator state or event executor.
     */
    suspend fun searchInChats(
        query: String,
        searchCategory: ChatListSearchCategory,
        paginationConfig: ChatRemoteConfig.ChatList.Pagination
    ): Flow<PagingData<SearchInChatListModel>>

    suspend fun insertChatListEntities(entities: List<ChatListItemEntity>)

    suspend fun updateUnseenMessagesCount(
        chatId: Long,
        unSeenCount: Int
    )

    suspend fun setShowApprovals(
        chatId: Long,
        showApprovals: Boolean
    )
    /**
     * lastSeenMessageId and unseenMessageCount may be null, while modifiedAt is required on every
     * call.
     */
    suspend fun updateLastSeenMessage(
        chatId: Long,
        lastSeenMessageId: Long?,
        modifiedAt: String,
        unseenMessageCount: Int?
    )

}
