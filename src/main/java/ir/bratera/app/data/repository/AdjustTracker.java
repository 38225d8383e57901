package ir.bratera.app.data.repository;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

/**
 * Sends the older screens' events to Adjust: the event name is the Adjust event token, and the
 * signed-in user's id goes along as the "user_id" callback parameter (none when signed out).
 * Session start and end are Adjust's resume and pause.
 */
public class AdjustTracker {

    public static void trackEvent(String userId, String event) {
        track(userId, event);
    }

    public static void trackRevenue(String userId, String event) {
        track(userId, event);
    }

    public static void trackCustomEvent(String userId, String event) {
        track(userId, event);
    }

    public static void trackSearchEvent(String userId, String screen) {
        track(userId, screen);
    }

    public static void trackSessionStart(String userId) {
        Adjust.onResume();
    }

    public static void trackSessionEnd(String userId) {
        Adjust.onPause();
    }

    private static void track(String userId, String token) {
        AdjustEvent adjustEvent = new AdjustEvent(token);
        if (userId != null) adjustEvent.addCallbackParameter("user_id", userId);
        Adjust.trackEvent(adjustEvent);
    }
}
