package com.bratera.app.common.database.chat.message.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bratera.app.common.database.chat.message.entity.PendingSeenMessageEntity

@Dao
interface PendingSeenMessagesDao {

    /**
     * A conflicting primary key replaces the existing row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: PendingSeenMessageEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(entities: List<PendingSeenMessageEntity>)

    @Query("""
        SELECT * FROM chat_pending_seen_message
        WHERE chatId = :chatId
        ORDER BY messageId ASC 
    """)
    suspend fun getPendingByChatId(chatId: Long): List<PendingSeenMessageEntity>

    /**
     * Grouped by chat, then ascending messageId within each chat.
     */
    @Query("""
        SELECT * FROM chat_pending_seen_message
        ORDER BY chatId, messageId ASC
    """)
    suspend fun getAllPending(): List<PendingSeenMessageEntity>

    @Query("""
        SELECT COUNT(*) FROM chat_pending_seen_message
        WHERE chatId = :chatId
    """)
    suspend fun countPending(chatId: Long): Int

    @Query("""
        SELECT MIN(timestamp) FROM chat_pending_seen_message
        WHERE chatId = :chatId
    """)
    /**
     * Null when the chat has no pending rows.
     */
    suspend fun getOldestTimestamp(chatId: Long): Long?

    @Query("""
        DELETE FROM chat_pending_seen_message
        WHERE chatId = :chatId
    """)
    suspend fun deleteAllForChat(chatId: Long)

    /**
     * An empty list deletes nothing.
     */
    @Query("DELETE FROM chat_pending_seen_message WHERE id IN (:ids)")
    suspend fun deleteByIds(ids: List<Long>)

    /**
     * The bound is inclusive and limited to one chat: maxMessageId 50 removes 50 and every lower
     * id for that chatId only.
     */
    @Query("""
        DELETE FROM chat_pending_seen_message 
        WHERE chatId = :chatId AND messageId <= :maxMessageId
    """)
    suspend fun deleteUpToMessageId(chatId: Long, maxMessageId: Long)
}
