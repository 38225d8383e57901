package ir.bratera.app.notification.firebase

import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import ir.bratera.app.DeviceSecureSettings
import ir.bratera.app.main.MainActivity
import ir.bratera.app.notification.receiver.NotificationKey
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * An FCM push with a title and body is shown as a notification that opens the launcher with the push's link
 * and log id; one without a title shows nothing. The messaging service is started and injected by the real app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceSecureSettings::class])
class FirebaseMessagingHandlerTest {
    private fun push(vararg data: Pair<String, String>) = RemoteMessage(Bundle().apply { data.forEach { putString(it.first, it.second) } })

    @Test
    fun aPushWithTitleAndBodyIsShownAndOpensItsLinkInTheLauncher() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(FirebaseMessagingHandler::class.java).create().get()
        service.onMessageReceived(push("title" to "Sale", "body" to "50% off", "url" to "https://example.test/p/5", "logId" to "42"))
        service.onMessageReceived(push("body" to "no title", "logId" to "43"))

        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        val shown = manager.allNotifications.single()
        assertEquals("Sale" to "50% off", shadowOf(shown).contentTitle.toString() to shadowOf(shown).contentText.toString())
        assertEquals(shown, manager.getNotification(42))
        val opened = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        // The launcher reads the log id as a string (MainIntentHandler), as the OneSignal path stores it.
        assertEquals("https://example.test/p/5" to "42",
            opened.getStringExtra(NotificationKey.EXTRA_PUSH_NOTIF_URL) to opened.getStringExtra(NotificationKey.EXTRA_PUSH_NOTIF_LOG_ID))
    }
}
