package com.bratera.app.navigation.urlNavigation

import android.app.Application
import android.content.Context
import com.bratera.app.navigation.screen.ChatInitialModel
import com.bratera.app.navigation.screen.ChatListScreen
import com.bratera.app.navigation.screen.ChatScreen
import com.bratera.app.navigation.screen.MessageSourceScreen
import com.bratera.app.navigation.screen.WebviewScreen
import com.bratera.app.navigation.urlNavigation.urlopener.UrlOpener
import com.bratera.app.network.auth.AuthTokenStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A link is turned into the app's own screen, or a web view when no screen is registered. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreenResolverByUrlTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val resolver = ScreenResolverByUrl(
        UrlOpener(context, AuthTokenStore(context.getSharedPreferences("auth", Context.MODE_PRIVATE)))
    )

    @Test
    fun registeredLinksOpenTheirScreenWithThePathParameters() {
        val chat = resolver.mapToScreen("$HTTPS_BRATERA_COM/account/chats/u42?ref=mail", "deeplink").first
        assertEquals(ChatScreen(ChatInitialModel.WithUserHashID("u42"), MessageSourceScreen.DeepLink), chat)
        assertSame(ChatListScreen, resolver.mapToScreen("${BRATERA_}conversation", "push").first)
    }

    @Test
    fun anUnregisteredLinkOpensInTheWebView() {
        val screen = resolver.mapToScreen("https://elsewhere.example/page", "deeplink").first as WebviewScreen
        assertEquals("https://elsewhere.example/page", screen.initialModel.url)
    }
}
