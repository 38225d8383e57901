/*
 * Base for notifications: it sets up a channel at construction and posts under one id per
 * instance. Subclasses supply the channel fields and the builder.
 */
package ir.bratera.app.common.utils.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import kotlin.random.Random

abstract class AppNotification(val context: Context) {

    /**
     * Picked once per instance from 0 to 999. Later notify calls with it replace the same
     * notification.
     */
    val notificationId = Random.nextInt(0, 1000)

    abstract val channelId: String

    abstract val channelDescription: String

    abstract val builder: NotificationCompat.Builder

    var notificationManager: NotificationManager? = null

    abstract val channelName: String

    /**
     * The abstract channel values are read here, before subclass fields are initialized.
     * Subclasses must return them from getters or constants.
     */
    init {
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels only exist on API 26 and later. Older versions skip channel
        // creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(channelId, channelName, importance)
            channel.description = channelDescription
            notificationManager?.createNotificationChannel(channel)
        }
    }


    fun showNotification() {
        val notificationManager = NotificationManagerCompat.from(context)
        notificationManager.notify(notificationId, builder.build())
    }
}
