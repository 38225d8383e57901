package ir.bratera.app.data.repository;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs the older screens' events to Firebase Analytics under the signed-in user's id (none when
 * signed out).
 */
public class AnalyticsTracker {
    public final FirebaseAnalytics analytics;

    public AnalyticsTracker(Context context) {
        analytics = FirebaseAnalytics.getInstance(context);
    }

    public void logEvent(String userId, String event) {
        log(userId, event, null);
    }

    public void logScreen(String userId, String screen) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screen);
        log(userId, FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

    public void logUserAction(String userId, String event) {
        Bundle params = new Bundle();
        params.putString("action", event);
        log(userId, "user_action", params);
    }

    public void logSearch(String userId, String screen) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screen);
        log(userId, FirebaseAnalytics.Event.SEARCH, params);
    }

    public void logEventWithParam(String userId, String event, String param) {
        Bundle params = new Bundle();
        params.putString("param", param);
        log(userId, event, params);
    }

    public void initialize(String userId) {
        analytics.setAnalyticsCollectionEnabled(true);
        analytics.setUserId(userId);
    }

    public void resetTracking(String userId) {
        analytics.resetAnalyticsData();
    }

    private void log(String userId, String event, Bundle params) {
        analytics.setUserId(userId);
        analytics.logEvent(event, params);
    }
}
