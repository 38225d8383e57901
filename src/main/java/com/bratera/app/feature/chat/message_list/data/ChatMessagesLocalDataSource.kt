/*
 * Gives the chat message list a local store for messages and for pending "seen" records, backed by
 * an injected ChatMessageDao and PendingSeenMessagesDao. Nearly every method hands its arguments
 * straight to one DAO call and returns that call's result unchanged. Only a few methods add logic
 * of their own: a null temp id is skipped, the current time is supplied for the stale-message
 * sweep, existence is checked by loading the row, and bulk inserts run as one upsert per entity.
 * No state is held beyond the two DAOs, so methods can be called in any order.
 */
package com.bratera.app.feature.chat.message_list.data

import com.bratera.app.common.database.chat.message.dao.BoundsResult
import com.bratera.app.common.database.chat.message.dao.ChatMessageDao
import com.bratera.app.common.database.chat.message.dao.PendingSeenMessagesDao
import com.bratera.app.common.database.chat.message.entity.ChatMessageEntity
import com.bratera.app.common.database.chat.message.entity.PendingSeenMessageEntity
import javax.inject.Inject

/**
 * ChatMessageDao serves all message rows, and PendingSeenMessagesDao serves only the pending seen
 * records that the later methods read, count, insert and delete.
 */
class ChatMessagesLocalDataSource @Inject constructor(
    private val chatMessageDao: ChatMessageDao,
    private val pendingSeenMessagesDao: PendingSeenMessagesDao
) {
    suspend fun getLatestMessages(chatId: Long, limit: Int): List<ChatMessageEntity> =
        chatMessageDao.getLatestMessages(chatId, limit)

    suspend fun getLocalBounds(chatId: Long): BoundsResult? =
        chatMessageDao.getLocalBounds(chatId)

    /**
     * The created-at and optional message-id cursor is passed through unchanged, so the DAO
     * decides how a null afterMessageId affects which rows follow the cursor.
     */
    suspend fun getNewerMessages(
        chatId: Long,
        afterCreatedAt: Long,
        afterMessageId: Long?,
        limit: Int,
    ): List<ChatMessageEntity> =
        chatMessageDao.getNewerMessages(chatId, afterCreatedAt, afterMessageId, limit)

    /**
     * Mirrors getNewerMessages in the other direction, with the same pass-through of the cursor
     * values and limit.
     */
    suspend fun getOlderMessages(
        chatId: Long,
        beforeCreatedAt: Long,
        beforeMessageId: Long?,
        limit: Int,
    ): List<ChatMessageEntity> =
        chatMessageDao.getOlderMessages(chatId, beforeCreatedAt, beforeMessageId, limit)

    suspend fun getMessageCount(chatId: Long): Int =
        chatMessageDao.getMessageCount(chatId)

    suspend fun getLatestMessageID(chatId: Long): Long? =
        chatMessageDao.getLatestMessageId(chatId)

    suspend fun getOldestMessageID(chatId: Long): Long? =
        chatMessageDao.getOldestMessageId(chatId)

    suspend fun getAllMessages(chatId: Long): List<ChatMessageEntity> =
        chatMessageDao.getAllMessages(chatId)

    suspend fun getMessagesBeforeMessageByID(
        chatId: Long,
        messageId: Long,
        limit: Int
    ): List<ChatMessageEntity> =
        chatMessageDao.getMessagesBeforeMessageByID(chatId, messageId, limit)

    suspend fun getMessagesAfterEqualMessageByID(
        chatId: Long,
        messageId: Long,
        limit: Int
    ): List<ChatMessageEntity> =
        chatMessageDao.getMessagesAfterEqualMessageByID(chatId, messageId, limit)

    /**
     * Binds the locally created temp row to the server-assigned messageId and send time, so later
     * id-based lookups can find it.
     */
    suspend fun updateSentMessageByTempId(tempId: Long, messageId: Long, sendAt: Long) {
        chatMessageDao.updateTempMessageWithRealId(tempId, messageId, sendAt)
    }

    /**
     * A null tempId makes this a no-op with no DAO call, so callers without a temp row can call it
     * without checking first.
     */
    suspend fun updateMessageFailedAtByTempId(tempId: Long?, failedAt: Long) {
        tempId?.let {
            chatMessageDao.updateMessageFailedAtByTempId(it, failedAt)
        }
    }

    suspend fun resetMessageFailedStatus(tempId: Long) {
        chatMessageDao.resetMessageFailedStatus(tempId)
    }

    suspend fun getCreatedAt(messageId: Long): Long? =
        chatMessageDao.getCreatedAt(messageId)

    /**
     * Best-effort migration for messages stuck in CREATED after crash:
     * the DAO marks the stale ones as FAILED, relative to the current time.
     */
    suspend fun markStaleCreatedMessagesAsFailed(chatId: Long) {
        // The clock is read here, once per call, so callers cannot supply their own reference time
        // for the staleness cutoff.
        chatMessageDao.markStaleCreatedMessagesAsFailed(chatId, System.currentTimeMillis())
    }

    /**
     * Loads the full row and reports true only when getMessage returns a non-null entity.
     */
    suspend fun isMessageExistInDb(messageId: Long): Boolean =
        chatMessageDao.getMessage(messageId) != null

    suspend fun deleteTempMessages(tempIds: List<Long>) {
        chatMessageDao.deleteTempMessages(tempIds)
    }

    suspend fun deleteMessages(messageIds: List<Long>) {
        chatMessageDao.deleteMessages(messageIds)
    }

    suspend fun getPendingSeenMessages(chatId: Long): List<PendingSeenMessageEntity> {
        return pendingSeenMessagesDao.getPendingByChatId(chatId)
    }

    suspend fun getAllPendingSeenMessages(): List<PendingSeenMessageEntity> {
        return pendingSeenMessagesDao.getAllPending()
    }

    suspend fun getOldestPendingTimestamp(chatId: Long): Long? {
        return pendingSeenMessagesDao.getOldestTimestamp(chatId)
    }

    suspend fun countPendingSeenMessages(chatId: Long): Int {
        return pendingSeenMessagesDao.countPending(chatId)
    }

    suspend fun insertPendingSeenMessages(pendingEntities: List<PendingSeenMessageEntity>) {
        pendingSeenMessagesDao.insertAll(pendingEntities)
    }

    /**
     * Scoped to one chat, with maxMessageId as the upper bound; whether the bound itself is
     * included is up to the DAO.
     */
    suspend fun deletePendingSeenMessagesUpTo(chatId: Long, maxMessageId: Long) {
        pendingSeenMessagesDao.deleteUpToMessageId(chatId, maxMessageId)
    }

    suspend fun deleteMessagesByChatId(chatId: Long) {
        chatMessageDao.deleteMessagesByChatId(chatId)
    }

    /**
     * Returns any IDs that appear more than once.
     */
    suspend fun findDuplicates(chatId: Long): List<ChatMessageDao.DuplicateCount> =
        chatMessageDao.findDuplicates(chatId)

    /**
     * The replacement is a single DAO call, so any atomicity comes from that method rather than
     * from this class.
     */
    suspend fun replaceMessagesAtomically(chatId: Long, newEntities: List<ChatMessageEntity>) {
        chatMessageDao.replaceMessagesAtomically(chatId, newEntities)
    }

    suspend fun updateMessageContentByTempId(tempId: Long, newContent: String) {
        chatMessageDao.updateMessageContentByTempId(
            tempId = tempId,
            newContent = newContent,
        )
    }

    suspend fun updateMessageContentAndGetThat(
        messageId: Long,
        newContent: String
    ): ChatMessageEntity? {
        return chatMessageDao.updateMessageContentAndGetThat(messageId, newContent)
    }

    suspend fun insertMessages(messages: List<ChatMessageEntity>) {
        // Each entity is upserted in its own DAO call, in list order, with no transaction here. An
        // empty list makes no calls, and a failure partway leaves the earlier entities already
        // written.
        messages.forEach { entity ->
            chatMessageDao.upsertByChatAndId(entity)
        }
    }

    suspend fun insertMessage(message: ChatMessageEntity) {
        chatMessageDao.upsertByChatAndId(message)
    }

    /**
     * Makes a single DAO call and returns the DAO's combined result type as is, without unpacking
     * or changing it.
     */
    suspend fun loadMessagesAroundMessageIdAtomically(
        chatId: Long,
        messageId: Long,
        limit: Int,
    ): ChatMessageDao.LoadMessagesAroundMessageIdResult {
        return chatMessageDao.loadMessagesAroundMessageIdAtomically(
            chatId = chatId,
            messageId = messageId,
            limit = limit,
        )
    }
}
