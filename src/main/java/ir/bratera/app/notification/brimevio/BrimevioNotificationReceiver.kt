/*
 * Handles taps on Brimevio push notifications. A listener object registers itself with Brimevio
 * once registration completes. On a click it turns the notification's custom content into JSON,
 * passes it to NotificationReceiver with a browser opener, and then reports the read through the
 * notification repository. Both dependencies come from the Hilt entry point.
 */
package ir.bratera.app.notification.brimevio

import co.brimevio.plus.Brimevio
import co.brimevio.plus.notification.NotificationButtonData
import co.brimevio.plus.notification.NotificationData
import co.brimevio.plus.notification.BrimevioNotification
import co.brimevio.plus.notification.BrimevioNotificationListener
import ir.bratera.app.App
import dagger.hilt.android.EntryPointAccessors
import ir.bratera.app.notification.di.NotificationEntryPoint
import ir.bratera.app.notification.receiver.NotificationReceiver
import org.json.JSONObject

class BrimevioNotificationReceiver : BrimevioNotificationListener {
    companion object {
        /**
         * Construction does all the work, because the init block registers the callback, so the
         * new instance is not kept. Each call builds another instance and calls
         * setRegistrationCompleteListener again.
         */
        fun initialize() {
            BrimevioNotificationReceiver()

        }
    }

    init {
        // The listener is attached only once Brimevio registration completes, and only if
        // notifications are enabled at that moment. checkNotNull throws if the BrimevioNotification
        // service is absent.
        Brimevio.setRegistrationCompleteListener {
            if (checkNotNull(Brimevio.getBrimevioService(BrimevioNotification::class.java)).isNotificationEnable) {
                checkNotNull(Brimevio.getBrimevioService(BrimevioNotification::class.java)).notificationListener =
                    this
            }
        }
    }

    override fun onCustomContentNotification(content: MutableMap<String, Any?>) {
    }

    override fun onNotification(notification: NotificationData) {
    }

    override fun onNotificationButtonClick(
        button: NotificationButtonData,
        notificationData: NotificationData
    ) {
    }

    override fun onNotificationClick(notificationData: NotificationData) {
        val pushLog: Map<String, Any>? = notificationData.customContent
        // When customContent is null, the if-expression yields null and the elvis return ends the
        // handler, so no receiver is built and no read is sent.
        val pushLogJson: JSONObject = if (pushLog != null) {
            JSONObject(pushLog)
        } else {
            null
        } ?: return
        // The constructed NotificationReceiver is not stored. It gets the same JSON that sendLog
        // then reads.
        NotificationReceiver(
            pushLogJson,
            entryPoint().browserOpener()
        )
        sendLog(pushLogJson)

    }
    private fun sendLog(data: JSONObject) {
        // optString returns an empty string instead of throwing when a key is absent, so a payload
        // without these keys still reaches the repository.
        val logId = data.optString("logId")
        val type = data.optString("pushLogType")
        // The repository stamps the time and reports the read only when the automation config
        // enables it.
        entryPoint().notificationRepository().sendReadNotificationEvent(logId, type)
    }

    /**
     * Resolved again from App.context on every call, not cached.
     */
    private fun entryPoint(): NotificationEntryPoint =
        EntryPointAccessors.fromApplication(App.context, NotificationEntryPoint::class.java)

    override fun onNotificationDismiss(notification: NotificationData) {

    }
}
