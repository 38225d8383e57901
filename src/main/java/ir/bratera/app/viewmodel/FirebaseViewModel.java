/*
 * Forwards analytics logging to an AnalyticsTracker and adds the user id from AppSettings.
 * logEvent, logUserAction and logSearch pass a null user when nobody is logged in. logScreen,
 * logEventWithParam, initialize and resetTracking pass getUserId regardless of login.
 * analyticsTracker is the same tracker object under a second name.
 */
package ir.bratera.app.viewmodel;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;

import ir.bratera.app.data.repository.AnalyticsTracker;
import ir.bratera.app.data.repository.AppSettings;

public class FirebaseViewModel extends AndroidViewModel {
    public AppSettings settings;
    public AnalyticsTracker tracker;
    /** The older screens' name of tracker. */
    public AnalyticsTracker analyticsTracker;

    public FirebaseViewModel(Application application) {
        super(application);
        this.settings = new AppSettings(application);
        this.tracker = new AnalyticsTracker(application);
        this.analyticsTracker = this.tracker;
    }

    public final void logEvent(String event) {
        if (this.settings.isLoggedIn()) {
            this.tracker.logEvent(this.settings.getUserId(), event);
        } else {
            this.tracker.logEvent(null, event);
        }
    }

    public final void logScreen(String screen) {
        this.tracker.logScreen(this.settings.getUserId(), screen);
    }

    public final void logUserAction(String event) {
        if (this.settings.isLoggedIn()) {
            this.tracker.logUserAction(this.settings.getUserId(), event);
        } else {
            this.tracker.logUserAction(null, event);
        }
    }

    public final void logSearch(String screen) {
        if (this.settings.isLoggedIn()) {
            this.tracker.logSearch(this.settings.getUserId(), screen);
        } else {
            this.tracker.logSearch(null, screen);
        }
    }

    public final void logEventWithParam(String event, String param) {
        this.tracker.logEventWithParam(this.settings.getUserId(), event, param);
    }

    /**
     * The user id is read at call time, so calling this before sign-in passes whatever getUserId
     * returns at that moment.
     */
    public final void initialize() {
        this.tracker.initialize(this.settings.getUserId());
    }

    public final void resetTracking() {
        this.tracker.resetTracking(this.settings.getUserId());
    }
}
