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

    /** The comment screen's call once its question is sent: the question's event. */
    public void clear() {
        logEvent("send_question");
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
}
