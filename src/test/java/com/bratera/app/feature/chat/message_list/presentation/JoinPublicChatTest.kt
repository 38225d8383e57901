package com.bratera.app.feature.chat.message_list.presentation

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.bratera.app.feature.chat.message_list.presentation.effect.ChatMessagesUIEffect
import com.bratera.app.navigation.route.ChatMessagesRoute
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

/**
 * Job 49: a shop's channel opened by its link ("@link") that the user's chats lack offers to join it, and joining
 * calls the channel's join.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceSecureSettings::class])
class JoinPublicChatTest {
    private val calls = mutableListOf<String>()
    private val host = BaseHosts.conversationHost
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
        createContext("/") { exchange ->
            val call = "${exchange.requestMethod} ${exchange.requestURI.path}"
            synchronized(calls) { calls += call }
            val answer = when (call) {
                "POST /v3/chats", "POST /v3/channels/shop_news/join" ->
                    """{"data":{"id":7,"chat_type":"channel","channel":{"title":"Shop news","link":"shop_news","members_count":3}}}"""
                "GET /v3/messages" -> """{"data":{"messages":[]}}"""
                else -> "{}"
            }.toByteArray()
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        start()
    }

    @After
    fun stop() {
        BaseHosts.conversationHost = host
        server.stop(0)
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.nanoTime() + 5_000_000_000
        do shadowOf(Looper.getMainLooper()).idle() while (!condition() && System.nanoTime() < end)
    }

    @Test
    fun aChannelLinkNotInTheUsersChatsOffersToJoinIt() {
        val app = RuntimeEnvironment.getApplication()
        AuthTokenStore(app.getSharedPreferences("auth_prefs", 0)).saveToken(AuthToken("t", "r"))
        app.getSharedPreferences("current_user_prefs", 0).edit().putString("saveCurrentUser", """{"id":5,"hashId":"u5"}""").commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup().get()
        BaseHosts.conversationHost = "http://localhost:${server.address.port}"
        val viewModel = ViewModelProvider(activity)[ChatMessagesViewModel::class.java]
        viewModel.loadInitial(ChatMessagesRoute.Params(publicChatHashId = "shop_news", sourceScreen = ChatMessagesRoute.Params.SourceScreen.DeepLink))
        waitFor { viewModel.uiEffect.value is ChatMessagesUIEffect.ShowJoinPublicChat }
        val effect = viewModel.uiEffect.value as ChatMessagesUIEffect.ShowJoinPublicChat
        assertEquals("Shop news" to "shop_news", effect.title to effect.publicChatHashId)

        viewModel.open(effect.publicChatHashId, effect.title)
        viewModel.onJoinClick()
        waitFor { "POST /v3/channels/shop_news/join" in synchronized(calls) { calls.toList() } }
        assertTrue("POST /v3/channels/shop_news/join" in calls)
    }
}
