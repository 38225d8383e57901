package com.bratera.app.feature.chat.message_list.data

import androidx.room.Room
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.bratera.app.api.chat.source.remote.ChatApiDataSource
import com.bratera.app.api.chat.v3.model.request.MarkAllMessageAsSeenBeforeMessageIDRequestModel
import com.bratera.app.api.chat.v3.model.response.GetChatMessagesResponseModel
import com.bratera.app.api.chat.v3.model.response.GetChatMessagesResponseModel.Data.Message
import com.bratera.app.api.chat.v3.model.response.MarkAllMessageAsSeenBeforeMessageIDResponseModel
import com.bratera.app.api.chat.v3.model.response.MessageContentResponseModel
import com.bratera.app.api.chat.source.local.ChatLocalDataSourceImpl
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.database.BsDb
import com.bratera.app.common.database.chat.transaction.ChatDatabaseTransactions
import com.bratera.app.common.features.ViewModelTestGraph
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.currentuser.entity.CurrentUser
import com.bratera.app.feature.chat.message_list.domain.model.ChatType
import com.bratera.app.feature.chat.message_list.mapper.ChatInfoMapper
import com.bratera.app.feature.chat.message_list.mapper.ChatMessageResponseToEntityMapper
import com.bratera.app.feature.chat.message_list.mapper.ChatMessageWebSocketToEntityMapper
import com.bratera.app.feature.chat.message_list.mapper.EntitySerializer
import com.bratera.app.feature.chat.worker.SyncSeenMessagesWorker
import com.google.gson.Gson
import java.lang.reflect.Proxy
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Opening a chat, whose newest messages are fetched and kept in the app's Room cache, and the seen
 * messages that the screen queues, sent in the background by SyncSeenMessagesWorker: ChatMessagesRepository
 * over the real cache, with only the API data sources replaced.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatMessagesRepositoryTest {
    private val graph = ViewModelTestGraph()
    private val gson = Gson()
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private val answers = mutableMapOf<String, ArrayDeque<Any>>()
    private inline fun <reified T> api(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            calls += m.name to args.dropLast(1); answers.getValue(m.name).removeFirst()
        } as T

    private val db = Room.inMemoryDatabaseBuilder(graph.context, BsDb::class.java).allowMainThreadQueries().build()
    private val repository = ChatMessagesRepository(
        api<ChatApiDataSource>(), ChatMessagesLocalDataSource(db.chatMessageDao(), db.pendingSeenMessagesDao()),
        ChatLocalDataSourceImpl(db.chatListDao()), ChatMessageResponseToEntityMapper(gson), ChatMessageWebSocketToEntityMapper(gson),
        api(), api(), api(), api(), api(), api(), EntitySerializer(gson), api(), ChatInfoMapper(StringUtils(graph.context), gson),
        ChatDatabaseTransactions(db)
    )

    private fun message(id: Long, text: String) = Message(
        id = id, chatId = 3L, sender = Message.Sender(8L, null, null, null, null, null), messageType = "text",
        createdAt = "2024-05-01 10:00:0$id", content = MessageContentResponseModel(text = text)
    )

    @Test
    fun openingAChatStoresItsNewestPageAndAFailedFetchKeepsTheCache() = runBlocking {
        answers["getChatMessagesV3"] = ArrayDeque(listOf(
            DataWrapper.Success(GetChatMessagesResponseModel(GetChatMessagesResponseModel.Data(messages = listOf(message(2, "b"), message(1, "a"))))),
            DataWrapper.Failure(DataError.API.ServerFailure)
        ))
        val me = CurrentUser(7L, name = "Me")
        val loaded = repository.loadLatestMessages(3L, 30, me, "Sara", "s-hash", null)
        assertEquals(listOf(2L, 1L), (loaded as DataWrapper.Success).data.map { it.id })
        assertEquals(listOf<Any?>(3L, null, null, 30, "desc"), calls.single().second)

        assertTrue(repository.loadLatestMessages(3L, 30, me, "Sara", "s-hash", null) is DataWrapper.Failure)
        assertEquals(setOf(1L, 2L), repository.getLocalMessages(3L).map { it.id }.toSet())
    }

    private fun worker(chatId: Long): SyncSeenMessagesWorker {
        val direct = Executor { it.run() }
        val params = WorkerParameters(UUID.randomUUID(), Data.Builder().putLong("chatId", chatId).build(), emptyList(),
            WorkerParameters.RuntimeExtras(), 0, 0, direct, WorkManagerTaskExecutor(direct), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> TODO() }, ForegroundUpdater { _, _, _ -> TODO() })
        return SyncSeenMessagesWorker(graph.context, params, repository)
    }

    @Test
    fun fiveQueuedSeenMessagesGoOutAsOneMarkUpToTheNewestAndAreKeptWhenTheServerFails() = runBlocking {
        answers["markAllMessagesAsSeenBeforeMessageIDV3"] = ArrayDeque(listOf(
            DataWrapper.Failure(DataError.API.ServerFailure), DataWrapper.Success(MarkAllMessageAsSeenBeforeMessageIDResponseModel(true))
        ))
        repository.queueSeenMessages(3L, ChatType.Private, 8L, 7L, listOf(11L, 15L, 12L, 13L, 14L))
        assertEquals(ListenableWorker.Result.retry(), worker(3L).doWork())
        assertEquals(5, repository.getPendingSeenMessages(3L).size)

        assertEquals(ListenableWorker.Result.success(), worker(3L).doWork())
        assertEquals(MarkAllMessageAsSeenBeforeMessageIDRequestModel(8L, 7L, 3L, 15L, "private"), calls.last().second.single())
        assertTrue(repository.getPendingSeenMessages(3L).isEmpty())
    }
}
