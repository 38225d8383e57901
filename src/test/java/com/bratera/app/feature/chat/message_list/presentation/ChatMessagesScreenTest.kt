package com.bratera.app.feature.chat.message_list.presentation

import android.os.Looper
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.lifecycle.ViewModelProvider
import com.bratera.app.common.DateUtils
import com.bratera.app.feature.chat.message_list.presentation.action.ChatMessagesAction
import com.bratera.app.feature.chat.message_list.presentation.bottomsheets.ChatMessagesMoreBottomSheetOption
import com.bratera.app.feature.chat.message_list.presentation.components.bottombar.BottomBarSlot
import com.bratera.app.feature.chat.message_list.presentation.components.bottombar.ChatBottomBarActions
import com.bratera.app.feature.chat.message_list.presentation.effect.ChatMessagesUIEffect
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageMediaFileModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageRowModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import com.bratera.app.feature.chat.message_list.presentation.model.SendMessageModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatTopBarModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.navigation.route.ChatMessagesRoute
import com.bratera.app.network.BaseHosts
import com.bratera.app.network.auth.AuthToken
import com.bratera.app.network.auth.AuthTokenStore
import com.google.gson.JsonParser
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
 * The open chat's view model from the app's Hilt graph against a local conversation and
 * user-activity host. Opening a chat fills the top bar (title, last seen) and the bottom bar's input row, and
 * scrolling to the oldest row loads the page before it; a typed message is sent and shows, and one of the user's
 * own messages is edited from its sheet; a picked photo goes to the uploader before anything is sent; a
 * channel's link offers to join it; a blocked chat's More offers Unblock.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceSecureSettings::class])
class ChatMessagesScreenTest {
    private val calls = mutableListOf<String>()
    private var lastSeenAgo = 600_000L
    private val hosts = BaseHosts.conversationHost to BaseHosts.userActivity
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
        createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            val call = "${exchange.requestMethod} ${exchange.requestURI.path}"
            synchronized(calls) { calls += "$call ${exchange.requestURI.query.orEmpty()}" }
            val answer = when (call) {
                "POST /v3/chats" -> if (body.contains("shop_news")) channel
                    else """{"data":{"id":5,"chat_type":"private","contact":{"id":3,"hash_id":"s-hash","name":"Sara"}}}"""
                "POST /v3/channels/shop_news/join" -> channel
                "PATCH /v3/chats/block" -> """{"data":true}"""
                "GET /v1/users/3/last-activity" ->
                    """{"user_id":3,"last_activity":"${DateUtils.serverDateFormater.format(Date(System.currentTimeMillis() - lastSeenAgo))}"}"""
                // The newest page holds ids 40..21 (a full page), the page before id 21 holds 20..19.
                "GET /v3/messages" -> if (exchange.requestURI.query.contains("message_id=21")) page(20L downTo 19L) else page(40L downTo 21L)
                "POST /v3/messages" -> JsonParser.parseString(body).asJsonObject.let {
                    """{"data":${message(50, it["content"].asJsonObject["text"].asString, 5)},"temp_id":${it["temp_id"]}}"""
                }
                "PATCH /v3/messages" -> JsonParser.parseString(body).asJsonObject.let {
                    """{"data":${message(it["message_id"].asLong, it["content"].asJsonObject["text"].asString, 5)}}"""
                }
                else -> null
            }
            val bytes = (answer ?: "{}").toByteArray()
            exchange.sendResponseHeaders(if (answer == null) 404 else 200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    private val channel = """{"data":{"id":7,"chat_type":"channel","channel":{"title":"Shop news","link":"shop_news","members_count":3}}}"""

    private fun message(id: Long, text: String, senderId: Long) =
        """{"id":$id,"chat_id":5,"message_type":"text","created_at":"2024-05-01 10:${(id / 60).toString().padStart(2, '0')}:${(id % 60).toString().padStart(2, '0')}","sender":{"id":$senderId},"content":{"text":"$text"}}"""

    private fun page(ids: LongProgression) = """{"data":{"messages":[${ids.joinToString(",") { message(it, "m$it", 3) }}]}}"""

    @After
    fun stop() {
        BaseHosts.conversationHost = hosts.first
        BaseHosts.userActivity = hosts.second
        server.stop(0)
    }

    private fun openChat(): ChatMessagesViewModel {
        val viewModel = open(ChatMessagesRoute.Params(contactUserHashId = "s-hash", sourceScreen = ChatMessagesRoute.Params.SourceScreen.ChatList))
        waitFor { viewModel.rows().size == 20 && (viewModel.currentState.topBar as? ViewDataWrapper.Success)?.data?.subtitle != null }
        return viewModel
    }

    private fun open(params: ChatMessagesRoute.Params): ChatMessagesViewModel {
        val app = RuntimeEnvironment.getApplication()
        AuthTokenStore(app.getSharedPreferences("auth_prefs", 0)).saveToken(AuthToken("t", "r"))
        app.getSharedPreferences("current_user_prefs", 0).edit().putString("saveCurrentUser", """{"id":5,"hashId":"u5"}""").commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup().get()
        BaseHosts.conversationHost = "http://localhost:${server.address.port}"
        BaseHosts.userActivity = BaseHosts.conversationHost
        val viewModel = ViewModelProvider(activity)[ChatMessagesViewModel::class.java]
        viewModel.loadInitial(params)
        return viewModel
    }

    private fun ChatMessagesViewModel.rows() = currentState.messageRows.filterIsInstance<ChatMessageRowModel.MessageItem>()

    private fun ChatMessagesViewModel.mainRow() = bottomBarState.value.slots.filterIsInstance<BottomBarSlot.MainRow>().single()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.nanoTime() + 5_000_000_000 // the calls go to the local server on OkHttp's threads
        do shadowOf(Looper.getMainLooper()).idle() while (!condition() && System.nanoTime() < end)
    }

    @Test
    fun openingAChatShowsItsTitleLastSeenAndInputAndLoadsOlderPages() {
        val viewModel = openChat()
        val topBar = (viewModel.currentState.topBar as ViewDataWrapper.Success<ChatTopBarModel>).data
        assertEquals("Sara" to "Recently online", topBar.title to topBar.subtitle)
        assertEquals("", viewModel.mainRow().inputText)

        val oldest = viewModel.currentState.messageRows.last().stableId
        viewModel.onVisibleItemsChanged(listOf(visible(oldest)), canScrollBackward = true)
        waitFor { viewModel.rows().size == 22 }
        assertEquals(listOf(19L, 20L, 21L), viewModel.rows().mapNotNull { it.message.id }.sorted().take(3))
        assertTrue(calls.any { it.startsWith("GET /v3/messages chat_id=5&message_id=21&cmp=lt") })
    }

    @Test
    fun aContactLastSeenThreeWeeksAgoHasALastSeenLine() {
        lastSeenAgo = 20 * 86_400_000L
        val viewModel = openChat()
        waitFor { calls.any { it.startsWith("GET /v1/users/3/last-activity") } && viewModel.currentState.topBar.let { it is ViewDataWrapper.Success && it.data.subtitle != "" } }
        assertEquals("This year online at 1", (viewModel.currentState.topBar as ViewDataWrapper.Success<ChatTopBarModel>).data.subtitle)
    }

    @Test
    fun aTypedMessageIsSentAndItsEditFromTheSheetShows() {
        val viewModel = openChat()
        viewModel.handleBottomBarAction(ChatBottomBarActions.TextChanged("hello"))
        assertTrue(viewModel.mainRow().showSendButton)
        viewModel.handleBottomBarAction(ChatBottomBarActions.SendTextMessage("hello"))
        waitFor { viewModel.rows().any { it.message.id == 50L } }
        val sent = viewModel.rows().first { it.message.id == 50L }.message
        assertEquals("hello" to "", sent.messageContent.contentCaption to viewModel.mainRow().inputText)

        viewModel.sendAction(ChatMessagesAction.MessagePressed(sent))
        assertEquals(true, (viewModel.uiEffect.value as ChatMessagesUIEffect.ShowMessagePressedBottomSheet).canEditMessage)
        viewModel.sendAction(ChatMessagesAction.EditMessageClick)
        assertEquals(50L, viewModel.mainRow().editingMessageId)
        viewModel.handleBottomBarAction(ChatBottomBarActions.EditMessage(50L, "hello there"))
        waitFor { viewModel.rows().first { it.message.id == 50L }.message.messageContent.contentCaption == "hello there" }
        assertEquals("hello there", viewModel.rows().first { it.message.id == 50L }.message.messageContent.contentCaption)
    }

    @Test
    fun aPickedPhotoIsUploadedBeforeItIsSent() {
        val viewModel = openChat()
        val picked = ChatMessageMediaFileModel(
            fileId = 1, fileUri = "file:///sdcard/DCIM/bag.jpg", durationSeconds = null, size = null, width = null,
            height = null, state = ChatMessageMediaFileModel.State.MediaPickedUP,
        )
        viewModel.sendAction(ChatMessagesAction.CreateMessageToSend(SendMessageModel.File.Photo(listOf(picked))))
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null }
        val upload = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals("chat.photo" to "file:///sdcard/DCIM/bag.jpg", upload.getStringExtra("entity_type") to upload.getStringExtra("uri"))
        assertTrue(viewModel.rows().any { it.message.messageContent is ChatMessageUIModel.MessageContent.Photo })
        assertTrue(calls.none { it.startsWith("POST /v3/messages") })
    }

    /** A shop's channel opened by its link that the user's chats lack offers to join it; joining calls its join. */
    @Test
    fun aChannelLinkNotInTheUsersChatsOffersToJoinIt() {
        val viewModel = open(ChatMessagesRoute.Params(publicChatHashId = "shop_news", sourceScreen = ChatMessagesRoute.Params.SourceScreen.DeepLink))
        waitFor { viewModel.uiEffect.value is ChatMessagesUIEffect.ShowJoinPublicChat }
        val effect = viewModel.uiEffect.value as ChatMessagesUIEffect.ShowJoinPublicChat
        assertEquals("Shop news" to "shop_news", effect.title to effect.publicChatHashId)

        viewModel.open(effect.publicChatHashId, effect.title)
        viewModel.onJoinClick()
        waitFor { synchronized(calls) { calls.any { it.startsWith("POST /v3/channels/shop_news/join") } } }
        assertTrue(calls.any { it.startsWith("POST /v3/channels/shop_news/join") })
    }

    @Test
    fun aBlockedChatShowsItsBlockAndItsMoreOffersUnblock() {
        val viewModel = openChat()
        viewModel.handleBottomBarAction(ChatBottomBarActions.Block)
        waitFor { viewModel.bottomBarState.value.slots.any { it is BottomBarSlot.Block } }
        viewModel.onMoreClicked()
        val options = (viewModel.uiEffect.value as ChatMessagesUIEffect.ShowMoreBottomSheet).options
        assertTrue(ChatMessagesMoreBottomSheetOption.UnBlock in options && ChatMessagesMoreBottomSheetOption.Block !in options)
    }

    private fun visible(key: String) = object : LazyListItemInfo {
        override val index = 0
        override val key: Any = key
        override val offset = 0
        override val size = 10
    }
}
