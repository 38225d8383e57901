package com.bratera.chat.live_data_service

import com.bratera.chat.BrateraChat
import com.bratera.chat.domain.model.Config
import com.bratera.chat.domain.repository.ConfigRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** The launcher's live chat subscription picks Pusher or Centrifuge from the chat config. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class LiveChatServiceChoiceTest {
    private val config = Config().apply {
        liveChatService = LiveChatService.Centrifuge
        centrifugeUsers = arrayListOf(5L)
    }
    private var updateFails = false

    @Test
    fun centrifugeGoesToListedUsersOnNewEnoughAndroidElsePusher() = runBlocking {
        BrateraChat.koin.loadModules(listOf(module {
            single<ConfigRepository> {
                object : ConfigRepository {
                    override suspend fun getConfig() = config
                    override suspend fun updateConfig() { if (updateFails) error("offline") }
                    override suspend fun updateSharedPrefs(config: Config) {}
                }
            }
        }))
        assertEquals(LiveChatService.Centrifuge, Notifier.getLiveChatServiceType(5).first())
        assertEquals(LiveChatService.Pusher, Notifier.getLiveChatServiceType(7).first())
        config.centrifugeMinSdk = 99
        assertEquals(LiveChatService.Pusher, Notifier.getLiveChatServiceType(5).first())
        config.centrifugeMinSdk = 0
        updateFails = true
        assertEquals(LiveChatService.Pusher, Notifier.getLiveChatServiceType(5).first())
    }
}
