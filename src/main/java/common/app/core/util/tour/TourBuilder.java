package common.app.core.util.tour;

import android.app.Activity;

import core.app.shared.util.tour.TourGuideBuilder;

/** The older feed's name of the tour builder. */
public class TourBuilder extends TourGuideBuilder {
    protected TourBuilder(Activity activity) {
        super(activity);
    }

    public static TourBuilder with(Activity activity) {
        return new TourBuilder(activity);
    }
}
