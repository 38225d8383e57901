/*
 * Static helpers that show and hide a view. `expand` and `collapse` only return 200 ms height
 * animations, which the caller must start. `hideViewByScale` and `showViewByScale` start a 100 ms
 * scale about the view's centre and change visibility in the same call.
 */
package ir.bratera.app.purchase.order;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;

public final class AnimationUtils {

    private AnimationUtils() {
    }

    /**
     * Measures the view at the parent's current width with unlimited height to find its natural
     * height. This needs a laid-out parent that is a `View`, and layout params already set on the
     * view.
     */
    public static Animation expand(final View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();

        // Shrinks the view to one pixel before making it visible, so it does not appear at full
        // height before the first frame runs.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // Mid-animation the height scales linearly, for example a `targetHeight` of 300
                // gives 150 at 0.5. On the final frame the height becomes `WRAP_CONTENT`, so later
                // content changes resize the view.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                // Returning true tells the animation framework that the view's bounds change
                // during this animation.
                return true;
            }
        };

        a.setDuration(200);
        return a;
    }

    public static Animation collapse(final View view) {
        // Uses the last measured height, so the view must have been measured before this call.
        final int initialHeight = view.getMeasuredHeight();
        Animation a = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // The last frame hides the view and leaves the height at the value set by the
                // previous frame. Before that, for example, 200 px at 0.25 gives `200 - 50 = 150`.
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(200);
        return a;
    }


    /**
     * All other members are static. This returns a new instance on each call.
     */
    public static AnimationUtils getInstance() {
        return new AnimationUtils();
    }

    public static void hideViewByScale(View view) {
        // Scales both axes from 1 to 0 around the view's centre. Visibility becomes `GONE`
        // immediately after the animation is started.
        Animation a = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        a.setDuration(100);
        view.setAnimation(a);
        a.start();
        view.setVisibility(View.GONE);
    }

    public static void showViewByScale(View yourView) {
        // The reverse of `hideViewByScale`: scales from 0 to 1 around the centre and sets
        // `VISIBLE` in the same call.
        Animation a = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        a.setDuration(100);

        yourView.setAnimation(a);
        a.start();
        yourView.setVisibility(View.VISIBLE);
    }
}
