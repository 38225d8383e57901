/*
 * Intent extra keys that both push handlers use to hand a tapped notification's url, log id and
 * log type to MainActivity.
 */
package ir.bratera.app.notification.receiver

object NotificationKey {
    const val EXTRA_PUSH_NOTIF_LOG_ID = "push_notif_log_id"
    const val EXTRA_PUSH_NOTIF_LOG_TYPE = "push_notif_log_type"
    const val EXTRA_PUSH_NOTIF_URL = "push_notif_url"
}
