package ir.bratera.app.common.utils.other;

import android.content.res.Resources;

/** Sizes in pixels for the screen the app runs on. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    /** The given dp in whole pixels, rounded. */
    public static int dpToPixel(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
