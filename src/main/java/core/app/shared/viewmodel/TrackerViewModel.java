package core.app.shared.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;

import ir.bratera.app.tracker.TrackerEvent;

/** Sends one named event of a user through the app's tracker. */
public class TrackerViewModel extends ViewModel {

    public void logEvent(String userId, String eventName) {
        HashMap<String, Object> values = new HashMap<>();
        if (userId != null) {
            values.put("user_id", userId);
        }
        TrackerEvent.Companion.getInstance().orderSendEvent(eventName, values);
    }
}
