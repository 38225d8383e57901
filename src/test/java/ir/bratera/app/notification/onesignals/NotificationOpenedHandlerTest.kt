package ir.bratera.app.notification.onesignals

import com.onesignal.OSNotification
import com.onesignal.OSNotificationAction
import com.onesignal.OSNotificationOpenedResult
import ir.bratera.app.main.MainActivity
import ir.bratera.app.notification.receiver.NotificationKey
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Opening a OneSignal push brings the launcher forward with the push's link, log id and log type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationOpenedHandlerTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun open(data: String) = NotificationOpenedHandler(app).notificationOpened(
        OSNotificationOpenedResult(object : OSNotification() {
            override fun getAdditionalData() = JSONObject(data)
        }, OSNotificationAction(OSNotificationAction.ActionType.Opened, null))
    )

    @Test
    fun anOpenedPushWithALinkStartsTheLauncherWithItAndOneWithoutALinkStartsNothing() {
        open("""{"url":"https://example.test/p/5","logId":"42","pushLogType":"campaign"}""")
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertEquals(listOf("https://example.test/p/5", "42", "campaign"), listOf(
            NotificationKey.EXTRA_PUSH_NOTIF_URL, NotificationKey.EXTRA_PUSH_NOTIF_LOG_ID, NotificationKey.EXTRA_PUSH_NOTIF_LOG_TYPE
        ).map { started.getStringExtra(it) })

        open("""{"logId":"43"}""")
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
