package ir.bratera.app.webview

import android.content.Intent
import android.webkit.WebView
import ir.bratera.app.DeviceSecureSettings
import ir.bratera.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The in-app page hands the links it can't open itself to other apps. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceSecureSettings::class])
class WebviewActivityTest {
    private val activity = Robolectric.buildActivity(
        WebviewActivity::class.java, WebviewActivity.newIntent(RuntimeEnvironment.getApplication(), "https://example.com/page", hashMapOf())
    ).setup().get()
    private val web = activity.findViewById<WebView>(R.id.web)

    @Test
    fun linkThatNoAppOpensLeavesThePageOpen() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "whatsapp://send?text=hi"))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun intentLinkOpensTheIntentItCarries() {
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "intent://scan/#Intent;scheme=zxing;package=com.example.scanner;end")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("zxing", started.data?.scheme)
        assertEquals("com.example.scanner", started.`package`)
        assertNull(started.component)
        assertTrue(started.hasCategory(Intent.CATEGORY_BROWSABLE))
    }
}
