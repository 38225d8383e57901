package com.bratera.app.feature.chat.message_list.presentation

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.bratera.app.api.chat.v2.model.MessageType
import com.bratera.app.feature.chat.message_list.presentation.action.ChatMessagesAction
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageProductModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageRowModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import com.bratera.app.feature.chat.message_list.presentation.model.SendMessageStatus
import com.bratera.app.network.BaseHosts
import com.bratera.app.network.auth.AuthToken
import com.bratera.app.network.auth.AuthTokenStore
import com.sun.net.httpserver.HttpServer
import ir.bratera.app.DeviceSecureSettings
import ir.bratera.app.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
 * The reminder button of a product card in a chat, on the view model from the app's Hilt graph: an inactive
 * reminder is posted to the core host and turns active, an active one is deleted and turns inactive; a refused call
 * leaves the card as it was, its button no longer loading, and shows the error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceSecureSettings::class])
class ChatProductReminderTest {
    private val calls = mutableListOf<String>()
    private var status = 200

    @Test
    fun reminderTogglesThroughTheCoreHostAndARefusalKeepsTheCard() {
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
            createContext("/v4/products/") { exchange ->
                synchronized(calls) { calls += "${exchange.requestMethod} ${exchange.requestURI.path} ${exchange.requestHeaders.getFirst("Authorization")}" }
                val body = "\"ok\"".toByteArray()
                exchange.sendResponseHeaders(status, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        val coreHost = BaseHosts.coreHost
        try {
            val app = RuntimeEnvironment.getApplication()
            AuthTokenStore(app.getSharedPreferences("auth_prefs", 0)).saveToken(AuthToken("t", "r"))
            val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
                .setup().get()
            BaseHosts.coreHost = "http://localhost:${server.address.port}"
            val viewModel = ViewModelProvider(activity)[ChatMessagesViewModel::class.java]

            val active = viewModel.press(card(isReminderActive = false), calls = 1)
            assertEquals(true to false, active.chatMessageProduct!!.let { it.isReminderActive to it.reminderButtonLoading })
            val inactive = viewModel.press(card(isReminderActive = true), calls = 2)
            assertEquals(false, inactive.chatMessageProduct!!.isReminderActive)
            assertEquals(listOf("POST /v4/products/7/reminders Bearer t", "DELETE /v4/products/7/reminders Bearer t"), calls)

            status = 500
            val kept = viewModel.press(card(isReminderActive = false), calls = 3)
            assertEquals(false to false, kept.chatMessageProduct!!.let { it.isReminderActive to it.reminderButtonLoading })
            assertNotNull(viewModel.sideEffect.value)
        } finally {
            BaseHosts.coreHost = coreHost
            server.stop(0)
        }
    }

    /** Presses the card's reminder button and waits until the answer is applied to the card's row. */
    private fun ChatMessagesViewModel.press(message: ChatMessageUIModel, calls: Int): ChatMessageUIModel.MessageContent.Product {
        sendAction(ChatMessagesAction.AddProductReminder(message))
        fun shown() = (currentState.messageRows.filterIsInstance<ChatMessageRowModel.MessageItem>().single().message.messageContent
            as ChatMessageUIModel.MessageContent.Product)
        val end = System.nanoTime() + 5_000_000_000 // the call goes to the local server on OkHttp's thread
        do shadowOf(Looper.getMainLooper()).idle() while (
            (synchronized(this@ChatProductReminderTest.calls) { this@ChatProductReminderTest.calls.size } < calls ||
                shown().chatMessageProduct!!.reminderButtonLoading) && System.nanoTime() < end)
        return shown()
    }

    private fun card(isReminderActive: Boolean) = ChatMessageUIModel(
        id = 70, tempId = null, chatId = 5,
        sender = ChatMessageUIModel.Sender(3, "shop", "Shop", null, ChatMessageUIModel.Sender.AvatarStatus.Show),
        messageType = MessageType.PRODUCT, sendOrSeenStatus = SendMessageStatus.SENT, createdAt = Date(1_700_000_000_000),
        repliedMessage = null, entityId = 7, loadContentError = null, isSelected = false, isCreatedByMe = false,
        messageContent = ChatMessageUIModel.MessageContent.Product(
            caption = null, isLoading = false, isError = false, links = null,
            chatMessageProduct = ChatMessageProductModel(
                productId = 7, name = "Bag", price = 100, primaryPrice = null, photoUrl = null, rating = null,
                ratingCount = null, canAddToCart = false, inventory = 0, vendorId = 3, vendorIdentifier = "shop",
                vendorName = "Shop", status = ChatMessageProductModel.ProductStatus.SOLD_OUT, cityName = "Tehran",
                reminderButtonLoading = false, addToCartLoading = false, isReminderActive = isReminderActive,
            ),
        ),
    )
}
