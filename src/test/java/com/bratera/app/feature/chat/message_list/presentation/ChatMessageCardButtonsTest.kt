package com.bratera.app.feature.chat.message_list.presentation

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.bratera.app.api.chat.v2.model.MessageType
import com.bratera.app.api.orderprocessing.model.response.GetBuyerOrdersByIdResponseModel
import com.bratera.app.feature.chat.message_list.domain.model.AllContentsResult
import com.bratera.app.feature.chat.message_list.domain.model.ReplyMarkupMessageModel
import com.bratera.app.feature.chat.message_list.presentation.action.ChatMessagesAction
import com.bratera.app.feature.chat.message_list.presentation.effect.ChatMessagesSideEffect
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageAgreementModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageOrderModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageRowModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import com.bratera.app.feature.chat.message_list.presentation.model.SendMessageStatus
import com.bratera.app.network.BaseHosts
import com.bratera.app.network.auth.AuthToken
import com.bratera.app.network.auth.AuthTokenStore
import com.sun.net.httpserver.HttpServer
import ir.bratera.app.DeviceSecureSettings
import ir.bratera.app.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetSocketAddress
import java.util.Date

/**
 * A bot's callback button under a message makes the reply-markup callback call, and accepting an
 * agreement card posts the decision and shows the agreement as the order-processing host then has it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceSecureSettings::class])
class ChatMessageCardButtonsTest {
    private val calls = mutableListOf<String>()
    private val hosts = BaseHosts.conversationHost to BaseHosts.orderProcessingHost
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
        createContext("/") { exchange ->
            val call = "${exchange.requestMethod} ${exchange.requestURI.path}"
            synchronized(calls) { calls += "$call ${exchange.requestBody.readBytes().decodeToString()}".trim() }
            val answer = when (call) {
                "POST /v3/messages/reply_markup/callback", "POST /v1/user/agreements/9/determine-agreement" -> "\"ok\""
                "GET /v1/user/agreements" -> """{"data":[{"id":9,"order_id":4,"details":{"text":"Accepted","variant":"accept"}}]}"""
                else -> null
            }
            val bytes = (answer ?: "{}").toByteArray()
            exchange.sendResponseHeaders(if (answer == null) 404 else 200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    @After
    fun stop() {
        BaseHosts.conversationHost = hosts.first
        BaseHosts.orderProcessingHost = hosts.second
        server.stop(0)
    }

    private fun viewModel(): ChatMessagesViewModel {
        val app = RuntimeEnvironment.getApplication()
        AuthTokenStore(app.getSharedPreferences("auth_prefs", 0)).saveToken(AuthToken("t", "r"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup().get()
        BaseHosts.conversationHost = "http://localhost:${server.address.port}"
        BaseHosts.orderProcessingHost = BaseHosts.conversationHost
        return ViewModelProvider(activity)[ChatMessagesViewModel::class.java]
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.nanoTime() + 5_000_000_000 // the calls go to the local server on OkHttp's threads
        do shadowOf(Looper.getMainLooper()).idle() while (!condition() && System.nanoTime() < end)
    }

    private fun message(type: MessageType, content: ChatMessageUIModel.MessageContent) = ChatMessageUIModel(
        id = 70, tempId = null, chatId = 5,
        sender = ChatMessageUIModel.Sender(3, "shop", "Shop", null, ChatMessageUIModel.Sender.AvatarStatus.Show),
        messageType = type, sendOrSeenStatus = SendMessageStatus.SENT, createdAt = Date(1_700_000_000_000),
        repliedMessage = null, messageContent = content, entityId = 9, loadContentError = null, isSelected = false, isCreatedByMe = false,
    )

    @Test
    fun aBotCallbackButtonMakesTheReplyMarkupCall() {
        val viewModel = viewModel()
        val button = ReplyMarkupMessageModel(2, "Track my order", ReplyMarkupMessageModel.ButtonType.CALLBACK, ReplyMarkupMessageModel.ButtonData(callbackData = "track"))
        val text = ChatMessageUIModel.MessageContent.Text("Hi!", null, listOf(listOf(button)), null, null)
        viewModel.sendAction(ChatMessagesAction.MessageReplyMarkUpClicked(message(MessageType.TEXT, text), button))
        waitFor { viewModel.sideEffect.value != null }
        assertEquals(listOf("""POST /v3/messages/reply_markup/callback {"message_id":70,"button_id":2}"""), calls)
        assertTrue(viewModel.sideEffect.value is ChatMessagesSideEffect.ShowSuccessSnackBar)
    }

    @Test
    fun acceptingAnAgreementShowsTheAgreementAsDetermined() {
        val viewModel = viewModel()
        val accept = ChatMessageAgreementModel.Button("Accept", ChatMessageAgreementModel.Button.Priority.Primary, ChatMessageAgreementModel.Button.Type.AcceptRequest, null)
        val agreement = ChatMessageAgreementModel(9, 4, 3, null, emptyList(), null, listOf(accept), false)
        val card = message(MessageType.AGREEMENT, ChatMessageUIModel.MessageContent.Agreement(false, false, agreement))
        viewModel.sendAction(ChatMessagesAction.OrderButtonClicked(card, accept))
        fun shown() = (viewModel.currentState.messageRows.filterIsInstance<ChatMessageRowModel.MessageItem>().single().message.messageContent
            as ChatMessageUIModel.MessageContent.Agreement).chatMessageAgreement!!
        waitFor { shown().text != null }
        assertEquals(listOf("POST /v1/user/agreements/9/determine-agreement", "GET /v1/user/agreements"), calls.map { it.substringBefore(" {") })
        assertEquals(ChatMessageAgreementModel.Text("Accepted", ChatMessageAgreementModel.Text.Variant.Accept), shown().text)
        assertEquals(null to false, shown().buttons to shown().requestButtonLoading)
    }

    /** An old order card whose parcel comes without items still shows the order. */
    @Test
    fun anOrderCardWhoseParcelHasNoItemsShowsTheOrder() {
        val viewModel = viewModel()
        viewModel.updateMessageRows(message(MessageType.ORDER, ChatMessageUIModel.MessageContent.Order(true, false, null)))
        val parcels = listOf(GetBuyerOrdersByIdResponseModel.Parcel(orderId = 9))
        viewModel.sendAction(ChatMessagesAction.UpdateMessagesContents(
            emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), listOf(70L to 9L), emptyList(),
            AllContentsResult(emptyList(), emptyList(), null, emptyList(), emptyList(), parcels, emptyList()),
        ))
        val shown = viewModel.currentState.messageRows.filterIsInstance<ChatMessageRowModel.MessageItem>().single().message.messageContent
        assertEquals(ChatMessageOrderModel(9, emptyList(), ChatMessageOrderModel.Type.Customer, false), (shown as ChatMessageUIModel.MessageContent.Order).chatMessageOrder)
    }
}
