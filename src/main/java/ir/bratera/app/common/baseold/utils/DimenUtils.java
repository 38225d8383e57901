package ir.bratera.app.common.baseold.utils;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Converts dp to whole pixels with the system display metrics, for the older Java views.
 */
public class DimenUtils {

    public static int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
