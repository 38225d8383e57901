package core.app.shared.util.tour;

import android.content.Context;
import android.content.SharedPreferences;

/** Which guided tours the user is still to see, kept in the app's private preferences. */
public class TourPrefs {
    private static TourPrefs instance;
    private final SharedPreferences preferences;

    private TourPrefs(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("tour_preferences", Context.MODE_PRIVATE);
    }

    public static synchronized TourPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new TourPrefs(context);
        }
        return instance;
    }

    public boolean shouldShowFollowTour() {
        return preferences.getBoolean("show_follow_tour", true);
    }

    /** Turning the follow tour off also marks it completed. */
    public void setShowFollowTour(boolean show) {
        preferences.edit().putBoolean("show_follow_tour", show).putBoolean("follow_tour_completed", !show).apply();
    }

    public boolean isFollowTourCompleted() {
        return preferences.getBoolean("follow_tour_completed", false);
    }

    public boolean shouldShowNextTour() {
        return preferences.getBoolean("show_next_tour", true);
    }

    public void setShowNextTour(boolean show) {
        preferences.edit().putBoolean("show_next_tour", show).apply();
    }
}
