package com.bratera.notificationmodule.core.core

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import ir.bratera.app.R
import javax.inject.Inject

/**
 * Shows the fetched data as one system notification, replaced on every new fetch.
 */
class NotificationCore @Inject constructor() {

    fun showUnreadNotificationsCount(context: Context, count: Int) {
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID,
                    context.getString(R.string.notifications),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.unread_notifications))
            .setContentText(count.toString())
            .setNumber(count)
            .setAutoCancel(true)
            .build()
        try {
            manager.notify(NOTIFICATION_ID, notification)
        } catch (e: SecurityException) {
            // POST_NOTIFICATIONS not granted on API 33+.
            e.printStackTrace()
        }
    }

    companion object {
        private const val CHANNEL_ID = "notification_module"
        private const val NOTIFICATION_ID = 7301
    }
}
