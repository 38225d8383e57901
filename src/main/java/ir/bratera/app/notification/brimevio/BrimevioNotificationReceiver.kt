package ir.bratera.app.notification.brimevio

import co.brimevio.plus.Brimevio
import co.brimevio.plus.notification.NotificationButtonData
import co.brimevio.plus.notification.NotificationData
import co.brimevio.plus.notification.BrimevioNotification
import co.brimevio.plus.notification.BrimevioNotificationListener
import ir.bratera.app.App
import ir.bratera.app.common.utils.other.DateUtils
import ir.bratera.app.notification.data.NotificationRepository
import ir.bratera.app.notification.model.ReadNotification
import ir.bratera.app.notification.receiver.NotificationReceiver
import org.json.JSONObject

class BrimevioNotificationReceiver : BrimevioNotificationListener {
    companion object {
        /**
         * Creating the instance is enough, because its init block does the registration. The
         * reference itself is not kept.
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
        // A click without custom content ends here, so no NotificationReceiver is built and no
        // read is logged.
        val pushLog1: JSONObject = if (pushLog != null) {
            JSONObject(pushLog)
        } else {
            null
        } ?: return
        NotificationReceiver(
            pushLog1,
            ""
        )
        sendLog(pushLog1)

    }
    private fun sendLog(data: JSONObject) {
        // optString gives an empty string for a missing key instead of throwing, so a read is
        // still built from partial custom content.
        val logId = data.optString("logId")
        val type = data.optString("pushLogType")
        val eventTime: String = DateUtils.getServerFormatTime()
        val readNotification = ReadNotification(
            logId,
            eventTime,
            type
        )
        // The read is reported only when enabled in the automation config
        if (App.automationConfig.onesignalReadNotification) {
            NotificationRepository().readNotification(readNotification)
        }
    }

    override fun onNotificationDismiss(notification: NotificationData) {

    }
}
