package ir.bratera.app.common.utils.other;

import android.app.Activity;
import android.util.DisplayMetrics;

/** The width of an activity's screen in pixels, which SizeUtil scales sizes by. */
public class ScreenUtility {
    private final float width;

    public ScreenUtility(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        width = metrics.widthPixels;
    }

    public float getWidth() {
        return width;
    }
}
