/*
 * Batches pending "seen" receipts into one report per chat. schedule debounces each chat: it
 * cancels that chat's earlier job, waits briefly, then sends once the chat's pending rows are many
 * or old enough, re-checking every five seconds until then. syncPendingOnStartup runs the same
 * check once over all chats. A send reports the highest pending message id, retries with growing
 * pauses, and on success deletes the pending rows up to that id. activeJobs is only read or
 * changed inside synchronized(lock), because calls to schedule and finishing jobs may overlap.
 */
package com.bratera.app.feature.chat.worker

import android.util.Log
import com.bratera.app.common.ApplicationScope
import com.bratera.app.common.database.chat.message.entity.PendingSeenMessageEntity
import com.bratera.app.feature.chat.message_list.data.ChatMessagesRepository
import com.bratera.app.feature.chat.message_list.domain.model.ChatType
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Singleton
class SyncSeenMessagesJob @Inject constructor(
    @ApplicationScope private val appScope: CoroutineScope,
    private val repository: ChatMessagesRepository
) {
    companion object {
        private const val TAG = "SyncSeen"
        private const val INITIAL_DELAY_MS = 100L
        private const val BATCH_SIZE = 5
        private const val BATCH_TIMEOUT_MS = 5000L
        private const val MAX_RETRIES = 3
        private const val RETRY_DELAY_MS = 5000L
    }

    /**
     * Holds each chat's running scheduled job, keyed by chat id.
     */
    private val activeJobs = HashMap<Long, Job>()
    private val lock = Any()

    fun schedule(chatId: Long) {
        synchronized(lock) {
            // Cancelling restarts the initial delay, so rapid calls for one chat lead to a single
            // check.
            activeJobs[chatId]?.cancel()

            val job = appScope.launch {
                delay(INITIAL_DELAY_MS)
                processSingleChat(chatId)
                synchronized(lock) {
                    activeJobs.remove(chatId)
                }
            }
            activeJobs[chatId] = job
        }
    }

    fun syncPendingOnStartup() {

        // This job is not stored in activeJobs, so a later schedule call does not cancel it.
        appScope.launch {
            processAllChats()
        }
    }

    private suspend fun processAllChats() {
        val pendingMessages = repository.getAllPendingSeenMessages()

        if (pendingMessages.isEmpty()) {
            return
        }


        // Each chat is judged on its own rows, and chats that are not ready are skipped.
        val messagesByChat = pendingMessages.groupBy { it.chatId }

        messagesByChat.forEach { (chatId, messages) ->
            if (shouldSendBatch(messages)) {
                sendBatchForChat(chatId, messages)
            }
        }
    }

    private suspend fun processSingleChat(chatId: Long) {
        val messages = repository.getPendingSeenMessages(chatId)

        if (messages.isEmpty()) {
            return
        }

        if (shouldSendBatch(messages)) {
            sendBatchForChat(chatId, messages)
        } else {

            Log.d(TAG, "Chat $chatId not ready, rescheduling")
            delay(BATCH_TIMEOUT_MS)
            // The rows are read again after the wait, so rows added meanwhile count toward the
            // batch. This repeats until a send happens or no rows remain.
            processSingleChat(chatId)
        }
    }

    private suspend fun sendBatchForChat(chatId: Long, messages: List<PendingSeenMessageEntity>) {
        // One id covers the whole batch. For rows with ids 4, 9 and 7, lastMessageId is 9.
        val highestId = messages.maxOf { it.messageId }
        // Chat type, sender and receiver come from the first row only, so all rows of one chat are
        // treated as sharing them.
        val firstMsg = messages.first()

        // Gives 4 attempts in all, with waits of 5 s, 10 s and 15 s between them and no wait after
        // the last.
        repeat(MAX_RETRIES + 1) { attempt ->
            try {
                Log.d(TAG, "Sending batch for chat $chatId: ${messages.size} messages (attempt ${attempt + 1})")

                val success = repository.sendMarkAllReceivedMessagesAsSeen(
                    chatId = chatId,
                    chatType = ChatType.getTypeSafe(firstMsg.chatType),
                    senderId = firstMsg.senderId,
                    receiverId = firstMsg.receiverId,
                    lastMessageId = highestId
                )

                if (success) {

                    // Rows with ids above highestId, queued while the request ran, stay for a
                    // later send.
                    repository.deletePendingSeenMessagesUpTo(chatId, highestId)
                    Log.d(TAG, "Chat $chatId: Sync successful, queue cleared")
                    return
                } else {
                    Log.w(TAG, "Chat $chatId: API returned failure")
                }
            } catch (e: CancellationException) {
                // Rethrown so a cancel from schedule stops the loop instead of being logged and
                // retried.
                throw e
            } catch (e: Exception) {
                Log.e(TAG, "Chat $chatId: Sync failed", e)
            }

            if (attempt < MAX_RETRIES) {
                delay(RETRY_DELAY_MS * (attempt + 1))
            }
        }

        Log.e(TAG, "Chat $chatId: All retries exhausted")
    }

    private fun shouldSendBatch(messages: List<PendingSeenMessageEntity>): Boolean {
        // Condition 1: Number of messages >= BATCH_SIZE
        if (messages.size >= BATCH_SIZE) {
            Log.d(TAG, "Condition met: ${messages.size} >= $BATCH_SIZE messages")
            return true
        }

        // Condition 2: Oldest timestamp is older than BATCH_TIMEOUT_MS
        val oldestTimestamp = messages.minOfOrNull { it.timestamp }

        // This is null only for an empty list. For example, 3 rows whose oldest is 6000 ms old are
        // sent, while 3 rows at 2000 ms are not.
        if (oldestTimestamp != null) {
            val age = System.currentTimeMillis() - oldestTimestamp
            if (age >= BATCH_TIMEOUT_MS) {
                Log.d(TAG, "Condition met: ${age}ms >= ${BATCH_TIMEOUT_MS}ms timeout")
                return true
            }
            Log.d(TAG, "Conditions not met: ${messages.size} msgs, ${age}ms old")
        }

        return false
    }
}
