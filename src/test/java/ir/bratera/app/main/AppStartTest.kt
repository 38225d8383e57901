package ir.bratera.app.main

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.bratera.app.feature.intro.IntroActivity
import ir.bratera.app.DeviceSecureSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The first run, from the start: the manifest's App with its Hilt component and the launcher; a first-time guest on a
 * connected device is sent to the intro, whose last slide leads to sign-in, and without a network the launcher stays
 * and starts nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceSecureSettings::class])
class AppStartTest {
    private fun launch(online: Boolean, waitMillis: Long): Intent? {
        val app = RuntimeEnvironment.getApplication()
        if (online) {
            val connectivity = app.getSystemService(ConnectivityManager::class.java)
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        }
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
        // the start chain's checks run on background dispatchers: let them finish (bounded)
        val until = System.currentTimeMillis() + waitMillis
        while (System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun firstTimeGuestOnlineGoesToTheIntroThatLeadsToSignIn() {
        val intro = launch(online = true, waitMillis = 20_000)
        assertEquals("com.bratera.app.feature.intro.IntroActivity", intro?.component?.className)
        // the activity that the intro's last button (startLoginActivity) opens when it closes
        assertEquals("ir.bratera.app.LoginActivity", intro?.getStringExtra(IntroActivity.EXTRA_NEXT_ACTIVITY))
    }

    @Test
    fun withoutANetworkTheLauncherStartsNothing() {
        assertNull(launch(online = false, waitMillis = 2_000))
    }
}
