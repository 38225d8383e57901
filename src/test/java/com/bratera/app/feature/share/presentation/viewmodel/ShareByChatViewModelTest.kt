package com.bratera.app.feature.share.presentation.viewmodel

import android.app.Application
import android.os.Looper
import com.bratera.app.api.chat.source.remote.ChatApiDataSource
import com.bratera.app.api.chat.v2.model.MessageType
import com.bratera.app.api.chat.v2.model.request.SendMessageRequestModel
import com.bratera.app.api.chat.v2.model.response.GetChatListResponseModelV2
import com.bratera.app.api.core.source.CoreApiDataSource
import com.bratera.app.api.core.v1.model.response.GetUsersByIdResponseModel
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.ViewModelTestGraph
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.feature.share.data.repository.ChatRepository
import com.bratera.app.feature.share.data.repository.UserRepository
import com.bratera.app.feature.share.presentation.model.User
import com.google.gson.Gson
import ir.bratera.app.realstory.data.entity.SendMessageResponseModel
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Sharing to a chat contact lists the people I chat with (chat list, then their profiles) and sends the
 * shared text into the chosen chat. The real view model and repositories; only the chat and core API data sources are proxies.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareByChatViewModelTest {
    private val graph = ViewModelTestGraph()
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private var sendAnswer: DataWrapper<SendMessageResponseModel> = DataWrapper.Success(Gson().fromJson("{}", SendMessageResponseModel::class.java))

    private inline fun <reified T> api(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += method.name to args.orEmpty().dropLast(1)
            answer(method.name)
        } as T

    private val chats = api<ChatApiDataSource> { name ->
        when (name) {
            // Two chats of the page of 30 (so the list ends there); one entry without a contact is dropped.
            "getChatListV2" -> DataWrapper.Success(Gson().fromJson(
                """{"data":{"chats":[{"id":71,"contact":{"id":5}},{"id":72,"contact":{"id":6}},{"id":73}]}}""",
                GetChatListResponseModelV2::class.java
            ))
            "sendMessageV2" -> sendAnswer
            else -> throw UnsupportedOperationException(name)
        }
    }
    private val core = api<CoreApiDataSource> { name ->
        if (name != "getUsersByIdV1") throw UnsupportedOperationException(name)
        DataWrapper.Success(Gson().fromJson(
            """[{"id":6,"name":"Sara","avatar":{"medium":"s.jpg"}},{"id":5,"name":"Ali"}]""", GetUsersByIdResponseModel::class.java
        ))
    }
    private val viewModel = graph.wire(ShareByChatViewModel(ChatRepository(chats), UserRepository(core)))

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun contactsComeFromMyChatsAndTheSharedTextGoesToTheChosenChat() {
        viewModel.getUsers()
        idle()
        assertEquals(listOf(User(6L, 72L, "Sara", "s.jpg"), User(5L, 71L, "Ali", "")), viewModel.usersLiveData.value)
        viewModel.getUsers() // the last page was short: nothing more is asked
        idle()
        assertEquals(
            listOf("getChatListV2" to listOf<Any?>(0, 30), "getUsersByIdV1" to listOf<Any?>(listOf(5L, 6L))),
            calls
        )

        val sent = viewModel.sendMessage(72L, "look https://shop.example/p/7")
        idle()
        assertEquals(ViewDataWrapper.Success(Unit), sent.value)
        assertEquals(
            "sendMessageV2" to listOf(SendMessageRequestModel(72L, MessageType.TEXT, null, null, SendMessageRequestModel.MessageBody.Text("look https://shop.example/p/7"))),
            calls.last()
        )

        sendAnswer = DataWrapper.Failure(DataError.API.ServerFailure)
        val failed = viewModel.sendMessage(71L, "x")
        idle()
        assertTrue(failed.value is ViewDataWrapper.Failure)
    }
}
