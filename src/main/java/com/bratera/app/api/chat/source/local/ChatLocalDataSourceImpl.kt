package com.bratera.app.api.chat.source.local

import androidx.paging.PagingSource
import com.bratera.app.common.database.chat.chatlist.dao.ChatListDao
import com.bratera.app.common.database.chat.chatlist.entity.ChatListItemEntity
import javax.inject.Inject

class ChatLocalDataSourceImpl @Inject constructor(
    private val chatListDao: ChatListDao
) : ChatLocalDataSource {

    override suspend fun insertChatListItem(items: List<ChatListItemEntity>) =
        chatListDao.insertChatList(items)

    override fun getAllChatsList(): PagingSource<Int, ChatListItemEntity> = chatListDao.getChatList()

    override suspend fun getChat(chatId: Long): ChatListItemEntity? = chatListDao.getChat(chatId)

    override suspend fun getChatByLookup(publicChatHashId: String): ChatListItemEntity? =
        chatListDao.getChatByLookup(publicChatHashId)

    override suspend fun getNewestDate(): String? = chatListDao.getNewestDate()

    override suspend fun getOldestDate(): String? = chatListDao.getOldestDate()

    /**
     * With no date (an empty table) there is nothing older to remove.
     */
    override suspend fun deleteAfterDate(date: String?) {
        date?.let { chatListDao.deleteAfterDate(it) }
    }

    override suspend fun removeChat(chatId: Long) = chatListDao.removeChat(chatId)

    override suspend fun setChatAsBlocked(chatId: Long) = chatListDao.setChatAsBlocked(chatId)

    override suspend fun setChatAsUnblocked(chatId: Long) = chatListDao.setChatAsUnblocked(chatId)

    override suspend fun markChatAsRead(chatId: Long) = chatListDao.markChatAsRead(chatId)

    override suspend fun markChatAsUnread(chatId: Long) = chatListDao.markChatAsUnread(chatId)

    override suspend fun setAsSeen(chatId: Long, seenAt: String, contactLastSeenMessageId: Long) =
        chatListDao.setIsSeen(chatId, seenAt, contactLastSeenMessageId)

    override suspend fun setShowApprovals(chatId: Long, showApprovals: Boolean) =
        chatListDao.setShowApprovals(chatId, showApprovals)

    override suspend fun getUnseenMessagesCount(chatId: Long): Int =
        chatListDao.getUnseenMessagesCount(chatId)

    override suspend fun updateUnseenMessagesCount(chatId: Long, unSeenCount: Int) =
        chatListDao.updateUnseenMessagesCount(chatId, unSeenCount)

    /**
     * An event without a count keeps the stored one.
     */
    override suspend fun updateLastSeenMessage(
        chatId: Long,
        lastSeenMessageId: Long?,
        modifiedAt: String,
        unseenMessageCount: Int?
    ) = chatListDao.updateLastSeenMessageAndUnseenCount(
        chatId,
        lastSeenMessageId,
        modifiedAt,
        unseenMessageCount ?: chatListDao.getUnseenMessagesCount(chatId)
    )
}
