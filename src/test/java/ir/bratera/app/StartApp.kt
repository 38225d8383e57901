package ir.bratera.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * The start command (tools/start.sh; not part of the test run): starts the manifest's application and launcher
 * activity in Robolectric, follows each activity that a screen starts, and writes a screenshot of every screen it
 * reaches to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [DeviceSecureSettings::class])
class StartApp {
    @Test
    fun start() {
        // Frames come paced as a device's display paces them, so a looping animation (the intro's) doesn't hold up
        // the main looper.
        ShadowChoreographer.setPaused(true); ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val app = RuntimeEnvironment.getApplication()
        // The host device is on Wi-Fi with internet, as a phone that opens the app is (the launcher checks it first).
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no launcher activity in the manifest")
        // With a link (tools/start.sh <link>), the launcher receives it as the host delivers a tapped link.
        val link = System.getProperty("start.link")
        var intent: Intent? = if (link.isNullOrEmpty()) launch else Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link))
            .addCategory(Intent.CATEGORY_BROWSABLE).setComponent(launch.component)
        var n = 0
        while (intent != null && n < 10) {
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            // A second of frames, with the same real time for background loads (the intro's animation file).
            repeat(20) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(50) }
            shot(activity.window.decorView, "${++n}-${cls.simpleName}")
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    private fun shot(v: View, name: String) {
        if (v.width == 0 || v.height == 0) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            v.layout(0, 0, 1080, 1920)
        }
        val bmp = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        v.draw(Canvas(bmp))
        val f = File("target/screens/$name.png"); f.parentFile!!.mkdirs()
        f.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: $f")
    }
}
