package shared.app.core.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;

import ir.bratera.app.tracker.TrackerEvent;

/**
 * The older view layer's analytics: each method sends one named event, with its values, through
 * the app's tracker.
 */
public class AnalyticsViewModel extends ViewModel {

    /** Sends eventName with the given key/value pairs (null values are left out). */
    public void logEvent(String eventName, Object... keysAndValues) {
        HashMap<String, Object> values = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] != null) {
                values.put(String.valueOf(keysAndValues[i]), keysAndValues[i + 1]);
            }
        }
        TrackerEvent.Companion.getInstance().orderSendEvent(eventName, values);
    }

    public void logNotificationSettingChange(String userId, String code) {
        logEvent("notification_setting_change", "user_id", userId, "code", code);
    }

    public void trackFollow() {
        logEvent("follow");
    }

    public void trackUnfollow() {
        logEvent("unfollow");
    }

    /** The user that the next sign-in or sign-up event is sent for. */
    private String userId;

    public void identifyLoginUser(String userId) {
        this.userId = userId;
    }

    public void identifySignupUser(String userId) {
        this.userId = userId;
    }

    /** The older sign-in pages' names of identifyLoginUser and identifySignupUser. */
    public void setLoginUserId(String userId) {
        identifyLoginUser(userId);
    }

    public void setSignupUserId(String userId) {
        identifySignupUser(userId);
    }

    public void sendLoginEvent() {
        logEvent("login_user", "user_id", userId);
    }

    public void sendSignupEvent() {
        logEvent("signup_user", "user_id", userId);
    }
}
