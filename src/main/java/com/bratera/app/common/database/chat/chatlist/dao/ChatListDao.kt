package com.bratera.app.common.database.chat.chatlist.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bratera.app.common.database.chat.chatlist.entity.ChatListItemEntity

@Dao
interface ChatListDao {
    /**
     * A row with the same primary key is replaced whole, so every column takes the incoming value.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChatList(chatList: List<ChatListItemEntity>)


    /**
     * Soft-deleted rows are hidden, and the newest updatedAt comes first. Room invalidates this
     * source when the table changes.
     */
    @Query("""
        SELECT * FROM chat_list_item
        WHERE isDeleted=0 
        ORDER BY updatedAt DESC
    """)
    fun getChatList(): PagingSource<Int, ChatListItemEntity>

    @Query("""
        DELETE FROM chat_list_item
    """)
    suspend fun deleteAll()


    /**
     * Removes rows whose modifiedAt is earlier than date. Values are compared as text, so every
     * date must use one sortable format.
     */
    @Query("DELETE FROM chat_list_item WHERE modifiedAt < :date")
    suspend fun deleteAfterDate(date: String)

    /**
     * Reads updatedAt, unlike getNewestDate, which reads modifiedAt. Both return null on an empty
     * table.
     */
    @Query("""
        SELECT MIN(updatedAt) FROM chat_list_item
    """)
    suspend fun getOldestDate(): String?


    @Query("""
        SELECT MAX(modifiedAt) FROM chat_list_item
    """)
    suspend fun getNewestDate(): String?

    @Query("SELECT * FROM chat_list_item WHERE chatId = :chatId")
    suspend fun getChat(chatId: Long): ChatListItemEntity?

    @Query("SELECT * FROM chat_list_item WHERE publicChatHashId = :publicChatHashId")
    suspend fun getChatByLookup(publicChatHashId: String): ChatListItemEntity?


    @Query("""
        UPDATE chat_list_item SET
        isSeen = 1,
        modifiedAt = :seenAt,
        contactLastSeenMessageId = :contactLastSeenMessageId
        WHERE chatId = :chatId
        """)
    /**
     * Also moves modifiedAt to seenAt. An unknown chatId updates nothing.
     */
    suspend fun setIsSeen(chatId:Long,seenAt:String,contactLastSeenMessageId:Long)

    @Query("""
        UPDATE chat_list_item SET
        lastSeenMessageId = :lastSeenMessageId,
        unreadCount = :unSeenCount
        WHERE chatId = :chatId
        """)
    /**
     * Leaves modifiedAt untouched; the overload below also sets it.
     */
    suspend fun updateLastSeenMessageAndUnseenCount(chatId:Long, lastSeenMessageId: Long?, unSeenCount:Int)

    @Query("""
        UPDATE chat_list_item SET
        lastSeenMessageId = :lastSeenMessageId,
        modifiedAt = :modifiedAt,
        unreadCount = :unSeenCount
        WHERE chatId = :chatId
        """)
    suspend fun updateLastSeenMessageAndUnseenCount(chatId:Long, lastSeenMessageId: Long?, modifiedAt:String, unSeenCount:Int)

    @Query("DELETE FROM chat_list_item WHERE chatId = :chatId")
    suspend fun removeChat(chatId: Long)

    @Query("SELECT unreadCount FROM chat_list_item WHERE chatId = :chatId")
    suspend fun getUnseenMessagesCount(chatId: Long): Int

    @Query("UPDATE chat_list_item SET unreadCount = :unSeenCount WHERE chatId = :chatId")
    suspend fun updateUnseenMessagesCount(chatId: Long, unSeenCount: Int)

    @Query("UPDATE chat_list_item SET hasMarkAsUnRead = 1 WHERE chatId = :chatId")
    suspend fun markChatAsUnread(chatId: Long)

    @Query("UPDATE chat_list_item SET hasMarkAsUnRead = 0 WHERE chatId = :chatId")
    suspend fun markChatAsRead(chatId: Long)

    @Query("UPDATE chat_list_item SET isBlocked = 1 WHERE chatId = :chatId")
    suspend fun setChatAsBlocked(chatId: Long)

    @Query("UPDATE chat_list_item SET isBlocked = 0 WHERE chatId = :chatId")
    suspend fun setChatAsUnblocked(chatId: Long)
    
    @Query("""
        UPDATE chat_list_item 
        SET showApprovals = :showApprovals 
        WHERE chatId = :chatId
        """)
    suspend fun setShowApprovals(chatId: Long, showApprovals: Boolean)


    /**
     * Clamped at zero, so an unreadCount of 3 minus 5 gives 0, not -2.
     */
    @Query(
        """
    UPDATE chat_list_item 
    SET unreadCount = MAX(0, unreadCount - :count) 
    WHERE chatId = :chatId
    """
    )
    suspend fun decrementUnreadCount(chatId: Long, count: Int)

}
