package common.app.base.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;

import ir.bratera.app.tracker.TrackerEvent;

/** Sends what the user does on the older search results through the app's tracker. */
public class AnalyticsViewModel extends ViewModel {

    public void logFollow() {
        TrackerEvent.Companion.getInstance().orderSendEvent("follow", new HashMap<>());
    }

    public void logUnfollow() {
        TrackerEvent.Companion.getInstance().orderSendEvent("unfollow", new HashMap<>());
    }

    public void logHashtagClick(String hashtag) {
        HashMap<String, Object> values = new HashMap<>();
        values.put("hashtag", hashtag);
        TrackerEvent.Companion.getInstance().orderSendEvent("hashtag_click", values);
    }
}
