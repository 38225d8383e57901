/*
 * Sends queued "seen" receipts to the server through ChatMessagesRepository, one call per chat.
 * doWork runs one chat when a chatId is given, or every chat that has pending entries.
 * shouldSendBatch lets a chat through once it has enough entries or its oldest entry is old
 * enough. sendBatchForChat marks everything up to the highest messageId as seen and, on success,
 * deletes those queued entries. A failed send returns retry so WorkManager runs the worker again.
 */
package com.bratera.app.feature.chat.worker

import android.content.Context
import android.util.Log

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.bratera.app.common.database.chat.message.entity.PendingSeenMessageEntity
import com.bratera.app.feature.chat.message_list.data.ChatMessagesRepository
import com.bratera.app.feature.chat.message_list.domain.model.ChatType

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class SyncSeenMessagesWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val repository: ChatMessagesRepository
) : CoroutineWorker(context, params) {

    companion object {
        private const val BATCH_SIZE = 5
        private const val BATCH_TIMEOUT_MS = 5000L
    }

    override suspend fun doWork(): Result {
        // A missing key yields the default -1, so work enqueued without a chatId takes the
        // all-chats path.
        val chatId = inputData.getLong("chatId", -1L)

        return if (chatId == -1L) {
            processAllChats()
        } else {
            processSingleChat(chatId)
        }
    }

    private suspend fun processAllChats(): Result {
        val allPending = repository.getAllPendingSeenMessages()

        if (allPending.isEmpty()) {
            return Result.success()
        }

        val groupedByChat = allPending.groupBy { it.chatId }
        var hasRetry = false

        // Chats that are not ready are skipped without asking for a retry; only a failed send sets
        // hasRetry, and one failure does not stop the remaining chats.
        groupedByChat.forEach { (chatId, messages) ->
            if (shouldSendBatch(messages)) {
                val result = sendBatchForChat(chatId, messages)
                if (result is Result.Retry) {
                    hasRetry = true
                }
            }
        }

        return if (hasRetry) Result.retry() else Result.success()
    }

    private suspend fun processSingleChat(chatId: Long): Result {
        val pendingMessages = repository.getPendingSeenMessages(chatId)

        if (pendingMessages.isEmpty()) {
            return Result.success()
        }

        if (!shouldSendBatch(pendingMessages)) {
            Log.d("Worker", "Chat $chatId not ready, rescheduling")
            // Unlike the all-chats path, a chat that is not ready here asks for a retry, so a
            // later run can pass the age check.
            return Result.retry()
        }

        return sendBatchForChat(chatId, pendingMessages)
    }

    private suspend fun sendBatchForChat(
        chatId: Long,
        messages: List<PendingSeenMessageEntity>
    ): Result {
        return try {
            // Both callers return early on an empty list, so maxOf and first cannot throw here;
            // for ids 3, 7 and 5 the receipt covers up to 7.
            val maxMessageId = messages.maxOf { it.messageId }
            val firstMessage = messages.first()

            Log.d("SyncWorker", "Sending batch for chat $chatId: ${messages.size} messages up to $maxMessageId")

            // Chat type, sender and receiver come from the first entry only; the other entries
            // contribute just their messageId.
            val success = repository.sendMarkAllReceivedMessagesAsSeen(
                chatId,
                ChatType.getTypeSafe(firstMessage.chatType),
                firstMessage.senderId,
                firstMessage.receiverId,
                maxMessageId
            )

            if (success) {
                // Deletion is bounded by the same id that was sent, not by the list that was read.
                repository.deletePendingSeenMessagesUpTo(chatId, maxMessageId)
                Log.d("SyncWorker", "Chat $chatId: Sync successful, queue cleared")
                Result.success()
            } else {
                Log.w("SyncWorker", "Chat $chatId: API returned failure")
                Result.retry()
            }

        } catch (e: Exception) {
            Log.e("SyncWorker", "Chat $chatId: Sync failed", e)
            Result.retry()
        }
    }

    private fun shouldSendBatch(messages: List<PendingSeenMessageEntity>): Boolean {
        if (messages.size >= BATCH_SIZE) {
            Log.d("SyncWorker", "Condition met: ${messages.size} >= $BATCH_SIZE messages")
            return true
        }

        // With 3 entries, the oldest queued 6000 ms ago, the count check fails but 6000 >= 5000
        // sends the batch.
        val oldestTimestamp = messages.minOfOrNull { it.timestamp } ?: return false
        val age = System.currentTimeMillis() - oldestTimestamp

        if (age >= BATCH_TIMEOUT_MS) {
            Log.d("SyncWorker", "Condition met: ${age}ms >= ${BATCH_TIMEOUT_MS}ms timeout")
            return true
        }

        Log.d("SyncWorker", "Conditions not met: ${messages.size} msgs, ${age}ms old (need $BATCH_SIZE or ${BATCH_TIMEOUT_MS}ms)")
        return false
    }
}
