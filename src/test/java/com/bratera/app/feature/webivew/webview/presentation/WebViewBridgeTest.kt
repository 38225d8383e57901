package com.bratera.app.feature.webivew.webview.presentation

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.bratera.app.feature.share.presentation.fragment.ShareBottomSheetFragment
import com.bratera.app.feature.webivew.webview.presentation.webViewSlice.WebViewJSFunctions
import com.bratera.app.navigation.route.WebViewRoute
import ir.bratera.app.DeviceSecureSettings
import ir.bratera.app.R
import ir.bratera.app.main.MainActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * A web page opened in the app's web view gets the signed-in token in its headers and, through the JS
 * bridge, the token and user, and can open the app's own screens. The real app, route graph and web view screen;
 * only the signed-in user and token are written to their prefs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceSecureSettings::class])
class WebViewBridgeTest {
    /** The app from its launcher, then the web route of [url]: the nav host and the page's fragment. */
    private fun openPage(url: String): Pair<NavHostFragment, WebViewFragment> {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavHost) as NavHostFragment
        host.navController.navigate(WebViewRoute(WebViewRoute.Params(url)))
        shadowOf(Looper.getMainLooper()).idle()
        return host to host.childFragmentManager.primaryNavigationFragment as WebViewFragment
    }

    @Test
    fun pageGetsTokenAndUserAndOpensTheShareSheet() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("auth_prefs", 0).edit().putString("at", "access-1").putString("rt", "refresh-1").commit()
        app.getSharedPreferences("current_user_prefs", 0).edit()
            .putString("saveCurrentUser", """{"id":5,"hashId":"u5","name":"Ali","orderCount":2,"financial":{}}""").commit()
        val (host, screen) = openPage("https://shop.example/orders")
        val web = shadowOf(screen.webView)
        assertEquals("https://shop.example/orders?client=app", web.lastLoadedUrl.substringBefore("&event_id="))
        assertEquals("access-1", web.lastAdditionalHttpHeaders["X-App-Auth"])

        val bridge = web.getJavascriptInterface("WebViewInterface") as WebViewJSFunctions
        assertEquals("access-1", bridge.fetchToken())
        val user = JSONObject(bridge.getUser())
        assertEquals(listOf<Any>(5, "u5", "Ali", 2), listOf(user.getInt("id"), user.getString("hashId"), user.getString("name"), user.getInt("orderCount")))

        assertEquals("entity name is wrong", bridge.openShareBottomSheet("coupon", "{}"))
        assertEquals(null, bridge.openShareBottomSheet("product", """{"id":7,"title":"Cup"}"""))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, host.childFragmentManager.fragments.filterIsInstance<ShareBottomSheetFragment>().size)
    }

    /** An encoded & or = in the page's query stays encoded when the app adds its own parameters. */
    @Test
    fun pageQueryKeepsItsEncodedCharacters() {
        val (_, screen) = openPage("https://shop.example/search?q=a%26b%3Dc")
        assertEquals("https://shop.example/search?q=a%26b%3Dc&client=app",
            shadowOf(screen.webView).lastLoadedUrl.substringBefore("&event_id="))
    }

    /** A page's showToast arrives on the bridge thread, which has no looper; the toast still shows. */
    @Test
    fun pageToastFromTheBridgeThreadShows() {
        val (_, screen) = openPage("https://shop.example/cart")
        val bridge = shadowOf(screen.webView).getJavascriptInterface("WebViewInterface") as WebViewJSFunctions

        Thread { bridge.showToast("Amount is required") }.apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Amount is required", ShadowToast.getTextOfLatestToast())
    }
}
