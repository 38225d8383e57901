package shared.app.main.util;

import android.content.Context;
import android.util.TypedValue;

/** Converts density-independent pixels to pixels on the given context's screen. */
public class DensityHelper {
    private final Context context;

    public DensityHelper(Context context) {
        this.context = context;
    }

    /** The group-buy card's name of dpToPx. */
    public float toPx(float dp) {
        return dpToPx(dp);
    }

    public float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
