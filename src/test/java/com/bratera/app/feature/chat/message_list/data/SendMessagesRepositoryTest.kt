package com.bratera.app.feature.chat.message_list.data

import androidx.room.Room
import com.bratera.app.api.chat.source.remote.ChatApiDataSource
import com.bratera.app.api.chat.v3.model.request.SendMessageRequestModelV3
import com.bratera.app.api.chat.v3.model.response.GetChatMessagesResponseModel.Data.Message
import com.bratera.app.api.chat.v3.model.response.MessageContentResponseModel
import com.bratera.app.api.chat.v3.model.response.SendMessageResponseModelV3
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.database.BsDb
import com.bratera.app.common.features.ViewModelTestGraph
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.currentuser.entity.CurrentUser
import com.bratera.app.feature.chat.chat_list.domain.usecase.UpdateChatListInMessageListUseCase
import com.bratera.app.feature.chat.featureflag.ChatRemoteConfig
import com.bratera.app.feature.chat.message_list.mapper.ChatMessageResponseToEntityMapper
import com.bratera.app.feature.chat.message_list.mapper.EntityParser
import com.bratera.app.feature.chat.message_list.mapper.EntitySerializer
import com.bratera.app.feature.chat.message_list.presentation.mapper.ChatMessageUIMapper
import com.bratera.app.feature.chat.message_list.presentation.model.SendMessageModel
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Sending a text message: it is stored at once under a temporary id, goes out through the V3 send endpoint and
 * takes the server's id, or is stamped failed; SendMessagesRepository over the app's Room cache, only the API replaced.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SendMessagesRepositoryTest {
    private val me = CurrentUser(7L, name = "Me")
    private val graph = ViewModelTestGraph(me)
    private val gson = Gson()
    private val sent = mutableListOf<Any?>()
    private var answer: Any = Unit
    private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ChatApiDataSource::class.java)) { _, m, args ->
        check(m.name == "sendMessageV3") { m.name }
        sent += args[0]; answer
    } as ChatApiDataSource

    private val db = Room.inMemoryDatabaseBuilder(graph.context, BsDb::class.java).allowMainThreadQueries().build()
    private val local = ChatMessagesLocalDataSource(db.chatMessageDao(), db.pendingSeenMessagesDao())
    private val repository = SendMessagesRepository(
        api, local, ChatMessageResponseToEntityMapper(gson), EntitySerializer(gson),
        UpdateChatListInMessageListUseCase(Proxy.newProxyInstance(javaClass.classLoader,
            arrayOf(com.bratera.app.feature.chat.chat_list.data.ChatRepository::class.java)) { _, _, _ -> null } as com.bratera.app.feature.chat.chat_list.data.ChatRepository)
    )
    private val uiMapper = ChatMessageUIMapper(graph.user, StringUtils(graph.context), EntityParser(gson))

    private suspend fun typed(text: String) = uiMapper.listMap(
        listOf(repository.createChatMessageModel(3L, me, text, SendMessageModel.Text(text, null), null)),
        listOf(ChatRemoteConfig.SupportedMessageType("text", 1, listOf("android"))), false, null, null, false, false
    ).single()

    @Test
    fun aTypedMessageIsStoredGoesOutAndTakesTheServerIdOrIsMarkedFailed() = runBlocking {
        val message = typed("hi")
        val tempId = message.tempId!!
        answer = DataWrapper.Success(SendMessageResponseModelV3(
            Message(id = 99L, chatId = 3L, sender = Message.Sender(7L, null, null, null, null, null), messageType = "text", createdAt = "2024-05-01 10:00:00", content = MessageContentResponseModel(text = "hi")),
            tempId
        ))
        val result = repository.sendMessage(message, me, "Sara", null, null) as DataWrapper.Success
        assertEquals(99L to tempId, result.data.messageId to result.data.tempId)
        val request = sent.single() as SendMessageRequestModelV3
        assertEquals(listOf<Any?>(3L, tempId, "text", "hi"), listOf(request.chatId, request.tempId, request.messageType, request.content.text))
        assertEquals(listOf(99L), local.getAllMessages(3L).map { it.id })

        val second = typed("again")
        answer = DataWrapper.Failure(DataError.API.ServerFailure)
        assertTrue(repository.sendMessage(second, me, "Sara", null, null) is DataWrapper.Failure)
        assertNotNull(local.getAllMessages(3L).single { it.tempId == second.tempId }.failedAt)
    }

    @Test
    fun aSuccessThatDoesNotEchoTheTempIdMarksTheMessageFailed() = runBlocking {
        val message = typed("hi")
        answer = DataWrapper.Success(SendMessageResponseModelV3(
            Message(id = 99L, chatId = 3L, sender = Message.Sender(7L, null, null, null, null, null), messageType = "text", createdAt = "2024-05-01 10:00:00", content = MessageContentResponseModel(text = "hi"))
        ))
        assertTrue(repository.sendMessage(message, me, "Sara", null, null) is DataWrapper.Failure)
        assertNotNull(local.getAllMessages(3L).single { it.tempId == message.tempId }.failedAt)
    }
}
