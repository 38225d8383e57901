/*
 * Animates a view's layout height either down to zero or up to its natural height over the given
 * duration with a decelerating curve, fading alpha alongside. collapse sets the view to GONE once
 * the height reaches 0, while expand makes it VISIBLE before the animation starts.
 */
package ir.bratera.app.common.utils.other;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class ExpandOrCollapse {

    public static void collapse(final View v, int duration) {

        final int initialHeight = v.getHeight();

        ValueAnimator anim = ValueAnimator.ofFloat(initialHeight, 0);

        anim.setInterpolator(new DecelerateInterpolator());
        anim.addUpdateListener(valueAnimator -> {
            // Alpha is the height divided by twice the start height, so it begins at 0.5 and falls
            // to 0; e.g. starting at 100px, 50px gives 0.25.
            Float value = (Float) valueAnimator.getAnimatedValue();

            // Update Height
            v.setAlpha(value / (initialHeight * 2));
            v.getLayoutParams().height = value.intValue();
            v.requestLayout();

            if (value.intValue() == 0) {
                v.setVisibility(View.GONE);
            }
        });

        anim.setInterpolator(new DecelerateInterpolator());
        anim.setDuration(duration);
        anim.start();
    }

    public static void expand(final View v, int duration) {

        final int initialHeight = v.getHeight();

        // Fixing the width to the parent's exactly and leaving the height unspecified makes
        // getMeasuredHeight report the full content height.
        v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = v.getMeasuredHeight();

        final int currentHeight = initialHeight;

        v.setVisibility(View.VISIBLE);

        ValueAnimator anim = ValueAnimator.ofFloat(currentHeight, targetHeight);

        anim.addUpdateListener(valueAnimator -> {
            Float value = (Float) valueAnimator.getAnimatedValue();

            // Update Height
            v.setAlpha(value / targetHeight);
            v.getLayoutParams().height = value.intValue();
            v.requestLayout();
        });

        anim.setInterpolator(new DecelerateInterpolator());
        anim.setDuration(duration);
        anim.start();
    }
}
