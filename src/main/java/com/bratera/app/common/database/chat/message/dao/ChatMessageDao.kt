package com.bratera.app.common.database.chat.message.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.bratera.app.common.database.chat.message.entity.ChatMessageEntity

@Dao
interface ChatMessageDao {

    /**
     * Get all cached messages for a chat, ordered by createdAt
     */
    @Query("""
        SELECT * FROM chat_message_list
        WHERE chatId = :chatId
        ORDER BY createdAt ASC, id ASC
    """)
    suspend fun getAllMessages(chatId: Long): List<ChatMessageEntity>



    /**
     * Get oldest message in a chat
     */
    @Query("""
        SELECT * FROM chat_message_list
        WHERE chatId = :chatId
        ORDER BY createdAt ASC, id ASC
        LIMIT 1
    """)
    suspend fun getOldestMessage(chatId: Long): ChatMessageEntity?

    /**
     * Get count of cached messages for a chat
     */
    @Query("""
        SELECT COUNT(*) FROM chat_message_list
        WHERE chatId = :chatId
    """)
    suspend fun getMessageCount(chatId: Long): Int



    /**
     * Insert or replace single message
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessage(message: ChatMessageEntity)



    /**
     * Delete all messages for a chat
     */
    @Query("DELETE FROM chat_message_list WHERE chatId = :chatId")
    suspend fun deleteMessagesByChatId(chatId: Long)

    /**
     * Delete specific messages by IDs
     */
    @Query("DELETE FROM chat_message_list WHERE id IN (:messageIds)")
    suspend fun deleteMessages(messageIds: List<Long>)

    /**
     * Delete temp messages by tempIds
     */
    @Query("DELETE FROM chat_message_list WHERE tempId IN (:tempIds)")
    suspend fun deleteTempMessages(tempIds: List<Long>)

    /**
     * Update temp message with real message ID
     */
    @Transaction
    suspend fun updateTempMessageWithRealId(tempId: Long, messageId: Long, sendAt: Long) {
        // A tempId with no cached row makes this a no-op.
        val tempMessage = getMessageByTempId(tempId) ?: return

        // Check if a message with this ID already exists
        val existingMessage = getMessage(messageId)
        // The confirmed message is already stored under this id, so only the temp row is dropped
        // to avoid showing it twice.
        if (existingMessage != null) {
            deleteTempMessages(listOf(tempId))
            return
        }

        // The temp row is removed before the insert, so the chat never holds both the temp row and
        // its confirmed copy.
        deleteTempMessages(listOf(tempId))

        // Insert updated message

        val updatedMessage = tempMessage.copy(
            id = messageId,
            tempId = null,
            sendAt = sendAt
        )

        insertMessage(updatedMessage)
    }


    /**
     * Unlike updateTempMessageWithRealId, this updates in place, keeps tempId and does not check
     * whether messageId is already stored.
     */
    @Query("""
        UPDATE chat_message_list
        SET sendAt = :sendAt, id = :messageId
        WHERE tempId = :tempId
    """)
    suspend fun updateMessageSendAtByTempId(tempId: Long, messageId: Long, sendAt: Long)

    /**
     * Get message by ID
     */
    @Query("""
        SELECT * FROM chat_message_list
        WHERE id = :messageId
    """)
    /**
     * Not scoped to a chat. If several rows share the id, only one of them is returned.
     */
    suspend fun getMessage(messageId: Long): ChatMessageEntity?

    /**
     * Get message by tempId
     */
    @Query("""
        SELECT * FROM chat_message_list
        WHERE tempId = :tempId
        LIMIT 1
        """
    )
    suspend fun getMessageByTempId(tempId: Long): ChatMessageEntity?


    /**
     * Update message content
     */
    @Query("""
        UPDATE chat_message_list
        SET messageContent = :newContent, updatedAt = :updatedAt
        WHERE id = :messageId
    """)
    suspend fun updateMessageContent(messageId: Long, newContent: String, updatedAt: Long = System.currentTimeMillis())

    /**
     * Update temp message content
     */
    @Query("""
        UPDATE chat_message_list
        SET messageContent = :newContent, updatedAt = :updatedAt
        WHERE tempId = :tempId
    """)
    suspend fun updateMessageContentByTempId(tempId: Long, newContent: String, updatedAt: Long = System.currentTimeMillis())

    /**
     * Read inside the same transaction, so the returned row reflects this update. Null when no row
     * has messageId.
     */
    @Transaction
    suspend fun updateMessageContentAndGetThat(messageId: Long, newContent: String, updatedAt: Long = System.currentTimeMillis()): ChatMessageEntity? {
        updateMessageContent(messageId, newContent, updatedAt)
        return getMessage(messageId)
    }

    /**
     * Mark message as failed
     */
    @Query("""
        UPDATE chat_message_list
        SET failedAt = :failedAt
        WHERE tempId = :tempId
    """)
    suspend fun updateMessageFailedAtByTempId(tempId: Long, failedAt: Long)

    /**
     * Mark messages of a chat that never received a server ID as failed
     */
    @Query("""
        UPDATE chat_message_list
        SET failedAt = :failedAt
        WHERE chatId = :chatId
          AND id IS NULL
          """)
    /**
     * Every row in the chat without a server id is marked, with no check on its age.
     */
    suspend fun markStaleCreatedMessagesAsFailed(chatId: Long, failedAt: Long)


    /**
     * Clear failed status
     */
    @Query("""
        UPDATE chat_message_list
        SET failedAt = NULL
        WHERE tempId = :tempId
    """)
    suspend fun resetMessageFailedStatus(tempId: Long)

    @Query("DELETE FROM chat_message_list WHERE chatId = :chatId AND id = :id")
    suspend fun deleteByChatAndId(chatId: Long, id: Long)


    @Query("SELECT localId FROM chat_message_list WHERE chatId = :chatId AND id = :id LIMIT 1")
    suspend fun findLocalIdByChatAndId(chatId: Long, id: Long): Long?

    /**
     * Insert message, replacing any existing row with the same chat and message ID
     */
    @Transaction
    suspend fun upsertByChatAndId(entity: ChatMessageEntity) {
        // Rows without a server id are inserted as they are, with no duplicate check.
        val id = entity.id ?: return insertMessage(entity)
        // The REPLACE strategy alone does not remove an existing row with the same chat and id, so
        // that row is deleted first and one row is left.
        if (findLocalIdByChatAndId(entity.chatId, id) != null) {
            deleteByChatAndId(entity.chatId, id)
        }
        insertMessage(entity)
    }


    /**
     * Get oldest message ID in a chat
     */
    @Query("""
        SELECT id FROM chat_message_list
        WHERE chatId = :chatId AND id IS NOT NULL
        ORDER BY createdAt ASC, id ASC
        LIMIT 1
    """)
    suspend fun getOldestMessageId(chatId: Long): Long?

    /**
     * Get latest message ID in a chat
     */
    @Query("""
        SELECT id FROM chat_message_list
        WHERE chatId = :chatId AND id IS NOT NULL
        ORDER BY createdAt DESC, id DESC
        LIMIT 1
    """)
    suspend fun getLatestMessageId(chatId: Long): Long?

    /**
     * Get local bounds of message ids in a chat in one query.
     */
    @Query("""
    SELECT 
        MIN(id) as oldestId,
        MAX(id) as latestId
    FROM chat_message_list
    WHERE chatId = :chatId AND id IS NOT NULL
    """)
    /**
     * Bounds come from MIN and MAX of id, not from createdAt order, so they can differ from
     * getOldestMessageId and getLatestMessageId. With no matching rows the aggregate still yields
     * one row whose values are NULL.
     */
    suspend fun getLocalBounds(chatId: Long): BoundsResult?

    /**
     * Get latest N messages
     */
    @Query("""
        SELECT * FROM chat_message_list
        WHERE chatId = :chatId
        ORDER BY createdAt DESC, id DESC
        LIMIT :limit
        """)
    /**
     * Returned newest first.
     */
    suspend fun getLatestMessages(
        chatId: Long,
        limit: Int
    ): List<ChatMessageEntity>

    /**
     * Runs as one transaction so the bounds, the existence check and both pages come from the same
     * state of the table. The target is looked up by id alone, not by chat. When the target is not
     * cached, messages stays empty. With limit 20 the result holds up to 20 older rows followed by
     * up to 20 rows from the target onward, so up to 40, oldest first.
     */
    @Transaction
    suspend fun loadMessagesAroundMessageIdAtomically(
        chatId: Long,
        messageId: Long,
        limit: Int,
    ): LoadMessagesAroundMessageIdResult {
        val bounds = getLocalBounds(chatId)
        val hasTargetMessage = getMessage(messageId) != null
        val messages = if (!hasTargetMessage || bounds == null) {
            emptyList()
        } else {
            // Fetched newest first, then reversed so the older page lines up in front of the
            // target.
            val beforeItems = getMessagesBeforeMessageByID(
                chatId = chatId,
                messageId = messageId,
                limit = limit,
            ).reversed()

            val afterAndEqualItems = getMessagesAfterEqualMessageByID(
                chatId = chatId,
                messageId = messageId,
                limit = limit,
            )

            beforeItems + afterAndEqualItems
        }
        return LoadMessagesAroundMessageIdResult(
            bounds = bounds,
            messageExists = hasTargetMessage,
            messages = messages,
        )
    }

    data class LoadMessagesAroundMessageIdResult(
        val bounds: BoundsResult?,
        val messageExists: Boolean,
        val messages: List<ChatMessageEntity>
    )

    @Query("""
        SELECT createdAt FROM chat_message_list
        WHERE id = :messageId
    """)
    suspend fun getCreatedAt(messageId: Long): Long?

    /**
     * Get messages before a specific time (for loading older messages)
     */
    @Query("""
    SELECT * FROM chat_message_list
    WHERE chatId = :chatId AND (
        createdAt < :createdAt OR 
        (createdAt = :createdAt AND (id < :id OR id IS NULL))
    )
    ORDER BY createdAt DESC, id DESC
    LIMIT :limit
    """)
    /**
     * Keyset paging on the (createdAt, id) pair. Rows at the same createdAt with a NULL id are
     * always included, and a NULL :id matches only those rows.
     */
    suspend fun getOlderMessages(
        chatId: Long,
        createdAt: Long,
        id: Long? ,
        limit: Int
    ): List<ChatMessageEntity>

    /**
     * Get messages after a specific time (for loading newer messages)
     */
    @Query("""
    SELECT * FROM chat_message_list
    WHERE chatId = :chatId AND (
        createdAt > :createdAt OR 
        (createdAt = :createdAt AND (id > :id OR id IS NULL))
    )
    ORDER BY createdAt ASC, id ASC
    LIMIT :limit
    """)
    suspend fun getNewerMessages(
        chatId: Long,
        createdAt: Long,
        id: Long? ,
        limit: Int
    ): List<ChatMessageEntity>

    /**
     * Get messages at or after a specific message ID
     */
    @Query("""
    SELECT m.* FROM chat_message_list m
    CROSS JOIN (
        SELECT createdAt FROM chat_message_list WHERE id = :messageId
    ) target
    WHERE m.chatId = :chatId AND (
        m.createdAt > target.createdAt 
        OR (m.createdAt = target.createdAt AND (m.id >= :messageId OR m.id IS NULL))
    )
    ORDER BY m.createdAt ASC, m.id ASC
    LIMIT :limit
    """)
    /**
     * If messageId is in no row, the joined subquery is empty and nothing is returned. The target
     * row itself is included.
     */
    suspend fun getMessagesAfterEqualMessageByID(
        chatId: Long,
        messageId: Long,
        limit: Int
    ): List<ChatMessageEntity>

    @Query("""
    SELECT m.* FROM chat_message_list m
    CROSS JOIN (
        SELECT createdAt FROM chat_message_list WHERE id = :messageId
    ) target
    WHERE m.chatId = :chatId AND (
        m.createdAt < target.createdAt OR 
        (m.createdAt = target.createdAt AND (m.id < :messageId OR m.id IS NULL))
    )
    ORDER BY m.createdAt DESC, m.id DESC
    LIMIT :limit
    """)
    suspend fun getMessagesBeforeMessageByID(
        chatId: Long,
        messageId: Long,
        limit: Int
    ): List<ChatMessageEntity>

    /**
     * Replace all messages for a chat atomically
     * Ensures that deletion and insertion happen in a single transaction
     */
    @Transaction
    suspend fun replaceMessagesAtomically(chatId: Long, newEntities: List<ChatMessageEntity>) {
        // An empty list leaves the chat with no cached messages.
        deleteMessagesByChatId(chatId)
        newEntities.forEach { insertMessage(it) }
    }

    /**
     * Find message IDs that occur more than once in a chat
     */
    @Query("""
    SELECT id, COUNT(*) as count 
    FROM chat_message_list 
    WHERE chatId = :chatId AND id IS NOT NULL
    GROUP BY id 
    HAVING COUNT(*) > 1
    ORDER BY count DESC
    """)
    /**
     * A count above 1 means several rows in this chat share one server id.
     */
    suspend fun findDuplicates(chatId: Long): List<DuplicateCount>

    data class DuplicateCount(
        val id: Long,
        val count: Int
    )
}
