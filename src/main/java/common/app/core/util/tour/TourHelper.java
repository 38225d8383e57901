package common.app.core.util.tour;

import android.content.Context;
import android.content.SharedPreferences;

/** Whether the older feed's search and like tours are still to show, kept with the other tours' flags. */
public class TourHelper {
    private static TourHelper instance;
    private final SharedPreferences preferences;

    private TourHelper(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("tour_preferences", Context.MODE_PRIVATE);
    }

    public static synchronized TourHelper getInstance(Context context) {
        if (instance == null) {
            instance = new TourHelper(context);
        }
        return instance;
    }

    public boolean isSearchTourEnabled() {
        return preferences.getBoolean("show_search_tour", true);
    }

    public boolean isLikeTourEnabled() {
        return preferences.getBoolean("show_like_tour", true);
    }

    public void setLikeTourEnabled(boolean enabled) {
        preferences.edit().putBoolean("show_like_tour", enabled).apply();
    }
}
