package ir.bratera.app.main

import android.content.Intent
import android.util.Log
import com.bratera.app.navigation.urlNavigator.UrlNavigator
import com.bratera.app.tracker.core.deeplink.DeepLinkDataProvider
import ir.bratera.app.notification.data.NotificationRepository
import javax.inject.Inject

/**
 * Handles navigation intents (push notifications and deeplinks).
 * 
 * Responsibilities:
 * - Parse intent extras and deeplink data
 * - Send read notification events
 * - Navigate to push notification and deeplink destinations
 */
class MainIntentHandler @Inject constructor(
    private val urlNavigator: UrlNavigator,
    private val notificationRepository: NotificationRepository,
    private val deepLinkDataProvider: DeepLinkDataProvider
) {
    /**
     * Process intent and navigate to appropriate destination.
     * 
     * @param intent The intent to process
     */
    fun handleIntent(intent: Intent) {
        // A push URL extra takes precedence. When it is present, intent data is never read as a
        // deeplink.
        when {
            intent.hasExtra("push_notif_url") -> {
                // Send read notification event
                val logId = intent.getStringExtra("push_notif_log_id") ?: ""
                val logType = intent.getStringExtra("push_notif_log_type") ?: ""
                // The read event is sent before navigating, even if the id or type extras are
                // absent or the URL cannot be read as a string.
                notificationRepository.sendReadNotificationEvent(logId, logType)
                
                // Handle push notification navigation
                intent.getStringExtra("push_notif_url")?.let { url ->
                    Log.d("handleIntent", "intent=${intent.extras}")
                    Log.d("handleIntent", "url=$url")
                    
                    // Navigate using UrlNavigator
                    urlNavigator.navigate(url, "push_notification")
                }
            }
            else -> {
                intent.data?.let { uri ->
                    // Process deeplink parameters
                    deepLinkDataProvider.processDeepLink(uri)
                    
                    // The "appopen" host still feeds deeplink data, but it opens the app without
                    // navigating. Any other host navigates with the full URI string.
                    if (uri.host != "appopen") {
                        val redirectPath = uri.toString()
                        // Navigate using UrlNavigator
                        urlNavigator.navigate(redirectPath, "deeplink")
                    }
                }
            }
        }
    }

}
