package ir.bratera.app.common.utils.notification

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat

//priority
// Using IMPORTANCE_HIGH makes a sound and appears as a heads-up notification.
//  IMPORTANCE_MAX make a sound and appears as a heads-up notification.
// Using IMPORTANCE_DEFAULT makes a sound and appears in the status bar and shade or in a list of notifications.
//Using IMPORTANCE_LOW makes no sound and appears in the status bar and shade or in a list of notifications.
//Using IMPORTANCE_MIN makes no sound and does not appear in the status bar and shade. It shows up at the bottom of notification lists.

class ProgressNotificationBuilder(context: Context) : AppNotification(context) {

    override val channelId: String
        get() = "ProgressNotif"

    override val channelName: String
        get() = "Update App channel"

    override val channelDescription: String
        get() = "notify updating app"

    /**
     * Reads a subclass field, so AppNotification's init must never touch builder.
     */
    override val builder: NotificationCompat.Builder
        get() = progressBuilder
    private var title: String? = null
    private var contentText: String? = null
    private var icNotification: Int? = null
    private var notifPriority: Int = 0

    /**
     * Title, text and icon are still unset here, so build() must be called before showing. A
     * notification without a small icon is rejected.
     */
    private val progressBuilder: NotificationCompat.Builder = NotificationCompat.Builder(context, channelId).apply {
        setContentTitle(title)
        setContentText(contentText)
        icNotification?.let {
            setSmallIcon(it)
        }
        priority = notifPriority
    }

    fun build(title: String,
              contentText: String,
              icNotification: Int,
              notifPriority: Int = NotificationCompat.PRIORITY_DEFAULT
    ): ProgressNotificationBuilder {
        this.title = title
        this.contentText = contentText
        this.icNotification = icNotification
        this.notifPriority = notifPriority
        // the builder is created before these values are known, so apply them here
        progressBuilder.setContentTitle(title)
        progressBuilder.setContentText(contentText)
        progressBuilder.setSmallIcon(icNotification)
        progressBuilder.priority = notifPriority
        return this
    }

    fun updateProgressNotification(progressMax: Int, progressCurrent: Int, completeText: String) {
        // Reaching max counts as done. The text becomes completeText and setProgress(0, 0, false)
        // removes the bar. A current above max stays in the else branch.
        if (progressCurrent == progressMax) {
            builder.setContentText(completeText).setProgress(0, 0, false)
            // Same id as showNotification, so this updates the shown notification in place.
            notificationManager?.notify(notificationId, builder.build())
        } else {
            // A determinate bar, for example 40 of 100 shows 40%.
            builder.setProgress(progressMax, progressCurrent, false)
            notificationManager?.notify(notificationId, builder.build())
        }
    }
}
