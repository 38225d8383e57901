// Stand-in for the renamed push SDK's notification module (co.brimevio.plus.notification). It keeps the
// listener it is given; with no push server it shows no notification of its own.
package co.brimevio.plus.notification

import co.brimevio.plus.internal.BrimevioServiceApi

class BrimevioNotification : BrimevioServiceApi {
    var isNotificationEnable: Boolean = true

    var notificationListener: BrimevioNotificationListener? = null
}

interface BrimevioNotificationListener {
    fun onNotification(notification: NotificationData)

    fun onCustomContentNotification(content: MutableMap<String, Any?>)

    fun onNotificationClick(notificationData: NotificationData)

    fun onNotificationButtonClick(button: NotificationButtonData, notificationData: NotificationData)

    fun onNotificationDismiss(notification: NotificationData)
}

/** A received notification; customContent is the sender's own key-value data, if any. */
class NotificationData(val customContent: Map<String, Any>?)

/** A button of a notification. */
class NotificationButtonData
