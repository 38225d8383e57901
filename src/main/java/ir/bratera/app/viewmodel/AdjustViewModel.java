/*
 * Sends tracking events to the static AdjustTracker methods, tagging each with the user id from
 * AppSettings. Event, custom-event and search calls pass null as the user when nobody is logged
 * in. Revenue and session calls pass getUserId whatever the login state. userRepository refers to
 * the same AppSettings object as settings.
 */
package ir.bratera.app.viewmodel;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;

import ir.bratera.app.data.repository.AdjustTracker;
import ir.bratera.app.data.repository.AppSettings;

public class AdjustViewModel extends AndroidViewModel {
    public AppSettings settings;
    /** The older screens' name of settings. */
    public AppSettings userRepository;
    private AdjustTracker tracker = new AdjustTracker();

    public AdjustViewModel(Application context) {
        super(context);
        this.settings = new AppSettings(context);
        this.userRepository = this.settings;
    }

    /**
     * Login is checked on every call, so events sent after logout carry a null user.
     */
    public final void trackEvent(String event) {
        if (this.settings.isLoggedIn()) {
            AdjustTracker.trackEvent(this.settings.getUserId(), event);
        } else {
            AdjustTracker.trackEvent(null, event);
        }
    }

    public final void trackRevenue(String event) {
        AdjustTracker.trackRevenue(this.settings.getUserId(), event);
    }

    public final void trackCustomEvent(String event) {
        if (this.settings.isLoggedIn()) {
            AdjustTracker.trackCustomEvent(this.settings.getUserId(), event);
        } else {
            AdjustTracker.trackCustomEvent(null, event);
        }
    }

    public final void trackSearchEvent(String screen) {
        if (this.settings.isLoggedIn()) {
            AdjustTracker.trackSearchEvent(this.settings.getUserId(), screen);
        } else {
            AdjustTracker.trackSearchEvent(null, screen);
        }
    }

    public final void trackSessionStart() {
        AdjustTracker.trackSessionStart(this.settings.getUserId());
    }

    public final void trackSessionEnd() {
        AdjustTracker.trackSessionEnd(this.settings.getUserId());
    }
}
