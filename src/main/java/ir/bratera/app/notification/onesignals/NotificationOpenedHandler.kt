/*
 * Reacts to a user opening a OneSignal notification by starting MainActivity. The notification's
 * url, log id and log type are passed as the same extras the Firebase path uses. Nothing is opened
 * when the notification has no additional data or its url is blank.
 */
package ir.bratera.app.notification.onesignals

import android.content.Context
import android.content.Intent
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal
import ir.bratera.app.main.MainActivity
import ir.bratera.app.notification.receiver.NotificationKey

class NotificationOpenedHandler(
    private val context: Context
) : OneSignal.OSNotificationOpenedHandler {

    private fun openUrl(uri: String, logId: String, pushLogType: String) {
        context.startActivity(
            Intent(
                context,
                MainActivity::class.java
            ).apply {
                putExtra(NotificationKey.EXTRA_PUSH_NOTIF_URL, uri)
                putExtra(NotificationKey.EXTRA_PUSH_NOTIF_LOG_ID, logId)
                putExtra(NotificationKey.EXTRA_PUSH_NOTIF_LOG_TYPE, pushLogType)
                // NEW_TASK lets a non-activity context start the activity. REORDER_TO_FRONT brings
                // an existing MainActivity forward. Assigning flags replaces any set earlier.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
        )
    }

    override fun notificationOpened(result: OSNotificationOpenedResult) {
        result.notification.additionalData?.let { data ->
            val logId = data.optString("logId")
            val pushLogType = data.optString("pushLogType")
            val uriString = data.optString("url", "")
            if (uriString.isNotBlank()) {
                openUrl(uriString, logId, pushLogType)
            }
        }
    }
}
