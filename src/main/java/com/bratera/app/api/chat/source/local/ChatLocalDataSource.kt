package com.bratera.app.api.chat.source.local

import androidx.paging.PagingSource
import com.bratera.app.common.database.chat.chatlist.entity.ChatListItemEntity

/**
 * The local chat list table, as the chat list repository, its mediator and the messages
 * repository use it.
 */
interface ChatLocalDataSource {
    suspend fun insertChatListItem(items: List<ChatListItemEntity>)
    fun getAllChatsList(): PagingSource<Int, ChatListItemEntity>
    suspend fun getChat(chatId: Long): ChatListItemEntity?
    suspend fun getChatByLookup(publicChatHashId: String): ChatListItemEntity?
    suspend fun getNewestDate(): String?
    suspend fun getOldestDate(): String?
    suspend fun deleteAfterDate(date: String?)
    suspend fun removeChat(chatId: Long)
    suspend fun setChatAsBlocked(chatId: Long)
    suspend fun setChatAsUnblocked(chatId: Long)
    suspend fun markChatAsRead(chatId: Long)
    suspend fun markChatAsUnread(chatId: Long)
    suspend fun setAsSeen(chatId: Long, seenAt: String, contactLastSeenMessageId: Long)
    suspend fun setShowApprovals(chatId: Long, showApprovals: Boolean)
    suspend fun getUnseenMessagesCount(chatId: Long): Int
    suspend fun updateUnseenMessagesCount(chatId: Long, unSeenCount: Int)
    suspend fun updateLastSeenMessage(chatId: Long, lastSeenMessageId: Long?, modifiedAt: String, unseenMessageCount: Int?)
}
