package com.bratera.app.feature.webivew.webview.presentation.webViewSlice

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.bratera.app.feature.webivew.webview.presentation.WebViewFragment
import com.bratera.app.navigation.route.WebViewRoute
import ir.bratera.app.DeviceSecureSettings
import ir.bratera.app.R
import ir.bratera.app.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A page's "open vendor app" hands the user over to the vendor app when it is installed, else to the app
 * store's page of it. The real app, web view screen and JS bridge; installed apps are the shadow package manager's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceSecureSettings::class])
class VendorAppHandOverTest {
    private val app = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
        .setup().get()

    private fun pressOpenVendorApp(): Intent {
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavHost) as NavHostFragment
        host.navController.navigate(WebViewRoute(WebViewRoute.Params("https://shop.example/vendor-panel")))
        shadowOf(Looper.getMainLooper()).idle()
        val web = shadowOf((host.childFragmentManager.primaryNavigationFragment as WebViewFragment).webView)
        (web.getJavascriptInterface("WebViewInterface") as WebViewJSFunctions).openVendorApp()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun installedVendorAppIsLaunched() {
        val launcher = ComponentName("ir.bratera.bratera", "ir.bratera.bratera.Main")
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(launcher)
            addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        assertEquals(launcher, pressOpenVendorApp().component)
    }

    @Test
    fun withoutTheVendorAppTheStorePageOfItOpens() {
        val store = pressOpenVendorApp()
        // This build is distributed through Myket.
        assertEquals(
            listOf(Intent.ACTION_VIEW, "myket://details?id=ir.bratera.bratera", "ir.mservices.market"),
            listOf(store.action, store.data.toString(), store.`package`)
        )
    }
}
