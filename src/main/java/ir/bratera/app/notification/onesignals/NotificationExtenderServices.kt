/*
 * Handles each remote OneSignal notification that carries additional data. It first reports
 * receipt through the notification repository on the application scope, then completes the event
 * with a mutable copy, adding a pass-through extender only for non-silent notifications. Events
 * without additional data are left untouched.
 */
package ir.bratera.app.notification.onesignals

import android.content.Context
import android.util.Log
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import dagger.hilt.EntryPoints
import ir.bratera.app.App
import ir.bratera.app.notification.di.NotificationEntryPoint
import kotlinx.coroutines.launch

class NotificationExtenderServices : OneSignal.OSRemoteNotificationReceivedHandler {
    companion object {
        private const val IS_SILENT_NOTIFICATION = "isSilentNotification"
        private const val TAG = "NotificationExtender"
    }

    override fun remoteNotificationReceived(context: Context, notificationReceivedEvent: OSNotificationReceivedEvent) {
        val additionnalData = notificationReceivedEvent.notification.additionalData
        if (additionnalData != null) {
            // send stats
            val entryPoint =
                EntryPoints.get(context, NotificationEntryPoint::class.java)
            // A Hilt entry point looked up from the given context supplies the repository here.
            val notificationRepository = entryPoint.notificationRepository()
            App.applicationScope.launch {
                // optString turns a missing logId or pushLogType into an empty string.
                notificationRepository.sendReceivedNotificationEvent(additionnalData.optString("logId"), additionnalData.optString("pushLogType"))
            }
            // optBoolean gives false when the key is absent, so notifications count as non-silent
            // by default.
            val isSilentNotification = additionnalData.optBoolean(IS_SILENT_NOTIFICATION)
            // mutable copy of the received notification
            val builder = notificationReceivedEvent.notification.mutableCopy()
            if (!isSilentNotification) {
                // The extender returns its builder unchanged; the !! throws if it is given null.
                builder.setExtender { builder -> builder!! }

                // log
                Log.i("NTFRP", "Received Notification Data: $additionnalData")
            }
            // Silent notifications reach this call with no extender set.
            notificationReceivedEvent.complete(builder)
        }
    }
}
