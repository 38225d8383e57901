/*
 * Scales a base size by a factor chosen from the screen width that ScreenUtility reports for the
 * activity. The bands are: below 320 gives ×0.75, 320–479 gives ×1, 480–719 gives ×1.5, 720–1079
 * gives ×2, 1080–1439 gives ×3, and 1440 or more gives ×4.
 */
package ir.bratera.app.common.utils.other;

import android.app.Activity;

public class SizeUtil {
    private final Activity activity;

    public SizeUtil(Activity activity) {
        this.activity = activity;
    }
    public static SizeUtil createSize(Activity activity) {
        return new SizeUtil(activity);
    }

    /**
     * Last size computed by getNormalSize; each call overwrites it before returning.
     */
    private float decoration;

    public float getNormalSize(float defaultSize) {
        ScreenUtility utility = new ScreenUtility(activity);
        float screenWidth = utility.getWidth();

        // Branches are tried in order, so each one's lower bound comes from the branch before it:
        // a width of 1080 with defaultSize 14 fails the first four branches and gives 42.
        if (screenWidth == 240 | screenWidth < 320) //  Ldpi
            decoration = (float) (defaultSize * 0.75);
        else if (screenWidth == 320 | screenWidth < 480) // Mdpi
            decoration = defaultSize;
        else if (screenWidth == 480 | screenWidth < 720) // Hdpi
            decoration = (float) (defaultSize * 1.5);
        else if (screenWidth == 720 | screenWidth < 1080) //Xhdpi
            decoration = defaultSize * 2;
        else if (screenWidth == 1080 | screenWidth < 1440) //XXhdpi
            decoration = defaultSize * 3;
        else if (screenWidth >= 1440) //XXXhdpi
            decoration = defaultSize * 4;

        return decoration;
    }
}
