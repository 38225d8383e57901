/*
 * Animates a view's height with a `ValueAnimator` that starts inside each method. Both methods use
 * a decelerating interpolator and the duration the caller passes. On each frame the animated value
 * becomes the layout height and also sets the alpha in proportion to it.
 */
package ir.bratera.app.purchase.order;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class ExpandOrCollapse {


    public static void collapse(final View v, int duration) {


        // Starts from the current laid-out height rather than a measured one.
        final int initialHeight = v.getHeight();

        final ValueAnimator valueAnimator = ValueAnimator.ofFloat((float) initialHeight, 0);


        valueAnimator.setInterpolator(new DecelerateInterpolator());

        valueAnimator.addUpdateListener(animation -> {
            Float value = (Float) animation.getAnimatedValue();

            // Alpha is half the remaining fraction of the height. For example, with
            // `initialHeight` 200 and a value of 100, alpha is 0.25, and the first frame is at
            // 0.5.
            v.setAlpha(value/(initialHeight*2));
            v.getLayoutParams().height = value.intValue();
            v.requestLayout();

            // The view is hidden once the truncated height reaches 0.
            if (value.intValue() == 0) {
                v.setVisibility(View.GONE);
            }
        });
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(duration);
        valueAnimator.start();
    }


    public static void expand(final View v, int duration) {
        final int initialHeight = v.getHeight();

        // Measures at the parent's width with unlimited height to get the natural height. The
        // parent must be a laid-out `View`.
        v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        final int targetHeight = v.getMeasuredHeight();

        v.setVisibility(View.VISIBLE);

        ValueAnimator valueAnimator = ValueAnimator.ofFloat((float) initialHeight, (float) targetHeight);

        valueAnimator.addUpdateListener(animation -> {
            Float value = (Float) animation.getAnimatedValue();
            // Alpha reaches 1 at the target height, for example 200 of 400 gives 0.5. The height
            // stays fixed at the target value after the animation and is not switched to wrap
            // content.
            v.setAlpha(value/targetHeight);
            v.getLayoutParams().height = value.intValue();
            v.requestLayout();
        });

        valueAnimator.setInterpolator(new DecelerateInterpolator());

        valueAnimator.setDuration(duration);

        valueAnimator.start();

    }

}
