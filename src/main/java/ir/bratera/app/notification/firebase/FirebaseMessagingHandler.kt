/*
 * Handles Firebase Cloud Messaging pushes and token refreshes. A message marked with source
 * "webengage" goes to the WebEngage SDK untouched. Any other message with data is reported as
 * received through NotificationRepository. If it has both a title and a body, it is also shown as
 * a notification whose tap opens MainActivity with the url, log id and log type as extras. A
 * refreshed token goes to both WebEngage and the repository.
 */
package ir.bratera.app.notification.firebase

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.webengage.sdk.android.WebEngage
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.main.MainActivity
import ir.bratera.app.notification.data.NotificationRepository
import ir.bratera.app.notification.receiver.NotificationKey
import javax.inject.Inject

@AndroidEntryPoint
class FirebaseMessagingHandler : Hilt_FirebaseMessagingHandler() {

    @Inject
    lateinit var notificationRepository: NotificationRepository

    private fun showNotification(
        title: String,
        messageBody: String,
        url: String,
        logId: Int,
        pushLogType: String
    ) {
        val intent = Intent(this, MainActivity::class.java).apply {
            // CLEAR_TOP with SINGLE_TOP lets a MainActivity already at the top receive the intent
            // through onNewIntent instead of being recreated.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra(NotificationKey.EXTRA_PUSH_NOTIF_URL, url)
            // Stored as a string, matching the type NotificationOpenedHandler puts under the same
            // key.
            putExtra(NotificationKey.EXTRA_PUSH_NOTIF_LOG_ID, logId.toString())
            putExtra(NotificationKey.EXTRA_PUSH_NOTIF_LOG_TYPE, pushLogType)
        }
        // From Android 12, a PendingIntent must state its mutability, so FLAG_IMMUTABLE is added
        // only there.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        val pendingIntent = PendingIntent.getActivity(
            this,
            System.currentTimeMillis().toInt(),
            intent,
            flags
        )
        val channelId = getString(R.string.default_notification_channel_id)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)

        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Using logId as the notification id means a later message with the same logId replaces
        // the earlier notification.
        manager.notify(logId, notificationBuilder.build())
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (remoteMessage.data["source"] == "webengage") {
            WebEngage.get().receive(remoteMessage.data)
            return
        }

        if (remoteMessage.data.isNotEmpty()) {
            val urlString = remoteMessage.data["url"] ?: ""
            val title = remoteMessage.data["title"]
            val body = remoteMessage.data["body"]
            // A missing or non-numeric logId, such as "abc", falls back to the current time
            // truncated to Int. The event below then reports that generated id.
            val logId = remoteMessage.data["logId"]?.toIntOrNull() ?: System.currentTimeMillis().toInt()
            val pushLogType = remoteMessage.data["pushLogType"] ?: ""
            // Sent before the title/body check, so messages that are never displayed are still
            // reported.
            notificationRepository.sendReceivedNotificationEvent(
                logId.toString(),
                pushLogType
            )
            if (!title.isNullOrBlank() && !body.isNullOrBlank()) {
                showNotification(title, body, urlString, logId, pushLogType)
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        WebEngage.get().setRegistrationID(token)
        notificationRepository.saveNewFCMTokenAndRegisterUserToOneSignal(token)
    }
}
